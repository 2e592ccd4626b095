/*
 * Declares a single close() hook for objects that can be shut down.
 */
package ad.session;

public interface AutoCloser {
    /**
     * 关闭
     */
    void close();
}
