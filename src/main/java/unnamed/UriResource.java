package unnamed;

/**
 * A resource holding a value that can be released.
 * 
 * @param <T> The type of the held value
 */
public interface UriResource<T> {
    
    /**
     * HTTP protocol scheme constant.
     */
    String HTTP_SCHEME = "http";
    
    /**
     * HTTPS protocol scheme constant.
     */
    String HTTPS_SCHEME = "https";
    
    /**
     * File protocol scheme constant.
     */
    String FILE_SCHEME = "file";
    
    /**
     * Gets the held value.
     * 
     * @return The value of type T
     */
    T get();
    
    /**
     * Releases this resource.
     */
    void release();
}
