/*
 * Adds const and lateinit flags to the callable contract of KCallable.
 */
package reflect;

public interface KCallableProperty extends KCallable {
    boolean isConst();

    boolean isLateinit();
}
