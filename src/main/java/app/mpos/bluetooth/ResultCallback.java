/*
 * Declares the onResult method that ReflectiveTaskRunner finds by name and calls on the main
 * thread.
 */
package app.mpos.bluetooth;

public interface ResultCallback {
    void onResult(Object result);
}
