/*
 * Fixed-capacity object pools: SimplePool keeps released objects in an array used as a stack, and
 * SynchronizedPool runs the same two operations under a private lock so several threads can share
 * one pool.
 */
package o;

public final class Pools {

    public interface Pool<T> {
        T acquire();

        boolean release(T t);
    }

    public static class SimplePool<T> implements Pool<T> {
        private int poolSize;
        private final Object[] pool;

        public SimplePool(int i) {
            if (i > 0) {
                this.pool = new Object[i];
                return;
            }
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        @Override
        public T acquire() {
            // Last in, first out: after releasing a and then b, acquire returns b, then a, then
            // null once the pool is empty.
            int i = this.poolSize;
            if (i <= 0) {
                return null;
            }
            int i2 = i - 1;
            Object[] objArr = this.pool;
            T t = (T) objArr[i2];
            // Clearing the slot means the pool no longer references the object it hands out.
            objArr[i2] = null;
            this.poolSize = i2;
            return t;
        }

        @Override
        public boolean release(T t) {
            int i = 0;
            while (true) {
                int i2 = this.poolSize;
                if (i < i2) {
                    // Compares by identity over the occupied slots only; releasing an object that
                    // is already stored throws instead of being ignored.
                    if (this.pool[i] != t) {
                        i++;
                    } else {
                        throw new IllegalStateException("Already in the pool!");
                    }
                } else if (i2 >= this.pool.length) {
                    return false;
                } else {
                    Object[] objArr = this.pool;
                    objArr[i2] = t;
                    this.poolSize = i2 + 1;
                    return true;
                }
            }
        }
    }

    public static final class SynchronizedPool<T> extends SimplePool<T> {
        private final Object lock = new Object();

        public SynchronizedPool(int i) {
            super(i);
        }

        @Override
        public final T acquire() {
            T t;
            synchronized (this.lock) {
                t = (T) super.acquire();
            }
            return t;
        }

        @Override
        public final boolean release(T t) {
            boolean release;
            synchronized (this.lock) {
                release = super.release(t);
            }
            return release;
        }
    }
}
