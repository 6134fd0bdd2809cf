/*
 * Supplies request headers as a string map; EMPTY always answers with an immutable empty map, and
 * DEFAULT is built once, from ConfigBuilder.Builder, when the interface initializes.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * 请求头部提供者
 */
public interface HeaderProvider {

    /**
     * 获取请求头部，返回结果的Map集 不能为空对象
     * @return Map<String,String>
     */
    Map<String,String> getHeaders();

    /**
     * 无参的{@link HeaderProvider}
     */
    @Deprecated
    HeaderProvider EMPTY = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    HeaderProvider DEFAULT = new ConfigBuilder.Builder().build();
}
