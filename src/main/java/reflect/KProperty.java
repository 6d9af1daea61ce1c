/*
 * Property read without a receiver, usable as Function0, exposing delegate and getter.
 */
package reflect;

public interface KProperty extends KCallableProperty, kotlin.jvm.functions.Function0 {

    Object get();

    Object getDelegate();

    KGetterFunction getGetter();
}
