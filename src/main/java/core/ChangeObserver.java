/*
 * Single-method callback that receives each new value of an observed source.
 */
package core;

public interface ChangeObserver<T> {
    void onChanged(T t);
}
