/*
 * Tests classes and component descriptors against a filter condition.
 */
package unnamed;

public interface ComponentFilter {
   boolean matchesClass(Class<?> clazz);

   boolean matchesFilter(ComponentClass component);
}
