package reflect;

public interface KProperty1 extends KCallableProperty, kotlin.jvm.functions.Function1 {

    /**
     * Each read takes the receiver object as its single argument.
     */
    Object get(Object obj);

    Object getDelegate(Object obj);

    KPropertyAccessor getGetter();
}
