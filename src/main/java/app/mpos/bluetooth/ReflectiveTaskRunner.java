/*
 * Runs methods of one target object by reflection on a single worker thread and hands their return
 * values to callbacks on the main thread. submitTask wraps its arguments in a ReflectiveTask,
 * which records the name of the method that called submitTask. The task splits off any argument
 * with a one-parameter onResult as the callback and invokes the target's method of that name with
 * the rest. runAndWait and setResult share the volatile result field: the worker posts a runnable
 * to the main looper and polls until that runnable sets the field. Tasks run one at a time in
 * submission order, and each waits for its callback before the next starts.
 */
package app.mpos.bluetooth;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ReflectiveTaskRunner {
    /**
     * Shared between the waiting worker and the main-thread runnable; volatile so the polling loop
     * sees the write.
     */
    volatile Object result = null;
    /**
     * Created by postToMain on first use, bound to the main looper.
     */
    public Handler handler = null;
    private Context context;
    /**
     * One thread, so tasks never overlap; cancel replaces it.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Object whose methods the tasks invoke; BluetoothPos passes a CardReader.
     */
    private Object target = null;
    /**
     * Any argument with a public one-parameter method of this name is taken as the callback.
     */
    private String callbackName = "onResult";

    public ReflectiveTaskRunner(Object target, Context context) {
        this.context = context.getApplicationContext();
        this.target = target;
    }

    /**
     * Posts task to the main thread, then polls every 100 ms until something sets a non-null
     * result. The task must set it itself, or the loop ends only when the waiting thread is
     * interrupted, which returns the current result. Called on the main thread, it
     * would block the looper the task needs.
     */
    public Object runAndWait(Runnable task) {
        // Cleared first so that a value left by an earlier wait does not end this one at once.
        result = null;
        postToMain(task);

        while (true) {
            if (result != null) {
                return result;
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag, which catching the exception cleared.
                Thread.currentThread().interrupt();
                return result;
            }
        }
    }

    /**
     * Queues the task on the main thread and returns without waiting for it.
     */
    public void postToMain(Runnable task) {
        if (handler == null) {
            this.handler = new Handler(this.context.getMainLooper());
        }

        handler.post(task);
    }

    /**
     * Any non-null value releases a pending runAndWait.
     */
    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * Drops the queued tasks and interrupts the running one; later tasks run on a fresh worker.
     */
    public void cancel() {
        executor.shutdownNow();
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Must be called directly from the method whose name the target shares, because the task reads
     * its caller two frames up. The Future always yields null; return values go only to the
     * callback.
     */
    public Future<Object> submitTask(Object... args) {
        Callable task = new ReflectiveTask(args);
        Future<Object> future = executor.submit(task);
        return future;
    }

    private class ReflectiveTask implements Callable<Object> {
        Object[] args;
        int argCount = 0;
        /**
         * The target's return value, separate from the runner's result field; this is the value
         * the callback receives.
         */
        Object result = null;
        Object receiver = null;
        Method callbackMethod;
        // Name of the method that called submitTask; the target's method of the same name is invoked.
        String methodName = new Exception().getStackTrace()[2].getMethodName();

        public ReflectiveTask(Object[] callArgs) {
            args = new Object[callArgs.length];
            int i = 0;

            // For example, the arguments (addr, callback) give args [addr], argCount 1 and
            // receiver callback. If several arguments have an onResult, the last one wins.
            for (Object arg : callArgs) {
                Method m = findCallback(arg);

                if (m != null) {
                    callbackMethod = m;
                    receiver = arg;
                }
                else {
                    args[i++] = arg;
                    argCount++;
                }
            }
        }

        /**
         * Searches the public methods, inherited ones included, and takes the first one named
         * onResult with one parameter; a null argument never counts as a callback.
         */
        Method findCallback(Object arg) {
            if (arg == null) {
                return null;
            }

            for (Method m : arg.getClass().getMethods()) {
                if (m.getName().equals(callbackName) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    return m;
                }
            }
            return null;
        }

        /**
         * Invokes the target method and prints any failure, then runs the callback on the main
         * thread with the return value. That value is null if the call failed or the method
         * returned nothing.
         */
        @Override
        public Object call() throws Exception {
            Log.w("LongTask", methodName + " start");

            try {
                Class<?>[] types = argTypes();
                Class targetClass = target.getClass();
                // An exact match on the types from argTypes is tried first, then any public
                // method of that name whose parameters accept the arguments.
                Method m = findMethod(targetClass, types);
                m.setAccessible(true);

                // Up to 12 arguments are supported; with more, no case matches and result stays
                // null.
                switch (argCount) {
                    case 0:
                        result = m.invoke(target);
                        break;
                    case 1:
                        result = m.invoke(target, args[0]);
                        break;
                    case 2:
                        result = m.invoke(target, args[0], args[1]);
                        break;
                    case 3:
                        result = m.invoke(target, args[0], args[1], args[2]);
                        break;
                    case 4:
                        result = m.invoke(target, args[0], args[1], args[2], args[3]);
                        break;
                    case 5:
                        result = m.invoke(target, args[0], args[1], args[2], args[3], args[4]);
                        break;
                    case 6:
                        result = m.invoke(target, args[0], args[1], args[2], args[3], args[4], args[5]);
                        break;
                    case 7:
                        result = m.invoke(target, args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
                        break;
                    case 8:
                        result = m.invoke(target, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7]);
                        break;
                    case 9:
                        result = m.invoke(target, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8]);
                        break;
                    case 10:
                        result = m.invoke(target, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9]);
                        break;
                    case 11:
                        result = m.invoke(target, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], args[10]);
                        break;
                    case 12:
                        result = m.invoke(target, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], args[10], args[11]);
                        break;
                }
            } catch (Exception ex) {
                // A missing method, a null argument in argTypes or an exception thrown by the
                // target ends up here; the callback still runs.
                ex.printStackTrace();
            }

            // The worker waits here until the callback has run, which keeps the next task from
            // starting first.
            if (receiver != null) {
                // Invoke in main thread.
                runAndWait(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callbackMethod.invoke(receiver, result);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                        // Releases the waiting runAndWait.
                        ReflectiveTaskRunner.this.result = methodName;
                    }
                });
            }


            Log.w("LongTask", methodName + " exit");
            return null;
        }

        /**
         * Tries an exact lookup with the primitive-mapped types first. If that fails, it takes the
         * first public method with the same name and argument count whose parameters each equal
         * the mapped type or accept the argument; for example, an Object parameter accepts a
         * String. The original exception is rethrown when nothing fits.
         */
        private Method findMethod(Class<?> cls, Class<?>[] types) throws NoSuchMethodException {
            try {
                return cls.getMethod(methodName, types);
            } catch (NoSuchMethodException e) {
                for (Method c : cls.getMethods()) {
                    Class<?>[] p = c.getParameterTypes();
                    if (!c.getName().equals(methodName) || p.length != argCount) {
                        continue;
                    }
                    boolean ok = true;
                    for (int i = 0; i < p.length && ok; i++) {
                        ok = p[i] == types[i] || p[i].isInstance(args[i]);
                    }
                    if (ok) {
                        return c;
                    }
                }
                throw e;
            }
        }

        /**
         * Maps boxed wrappers to primitives so that methods declared with primitive parameters
         * match exactly: a Double becomes double.class and an Integer becomes int.class. A
         * parameter declared with the wrapper type then matches only in the fallback of
         * findMethod.
         */
        Class<?>[] argTypes() {
            Class<?>[] types = new Class<?>[argCount];

            for (int i = 0; i < argCount; i++) {
                types[i] = args[i].getClass();

                if (types[i].getName().equals("java.lang.Long")) {
                    types[i] = Long.TYPE;
                } else if (types[i].getName().equals("java.lang.Integer")) {
                    types[i] = Integer.TYPE;
                } else if (types[i].getName().equals("java.lang.Boolean")) {
                    types[i] = Boolean.TYPE;
                } else if (types[i].getName().equals("java.lang.Float")) {
                    types[i] = Float.TYPE;
                } else if (types[i].getName().equals("java.lang.Byte")) {
                    types[i] = Byte.TYPE;
                } else if (types[i].getName().equals("java.lang.Short")) {
                    types[i] = Short.TYPE;
                } else if (types[i].getName().equals("java.lang.Character")) {
                    types[i] = Character.TYPE;
                } else if (types[i].getName().equals("java.lang.Double")) {
                    types[i] = Double.TYPE;
                }
            }

            return types;
        }
    }
}
