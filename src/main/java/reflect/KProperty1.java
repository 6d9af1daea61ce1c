/*
 * Property read from one receiver, usable as a Function1 of that receiver.
 */
package reflect;

public interface KProperty1 extends KCallableProperty, kotlin.jvm.functions.Function1 {

    Object get(Object receiver);

    Object getDelegate(Object receiver);

    KPropertyAccessor getGetter();
}
