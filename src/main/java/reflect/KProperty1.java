package reflect;

public interface KProperty1 extends KCallableProperty, k4.l {

    /**
     * Each read takes the receiver object as its single argument.
     */
    Object get(Object obj);

    Object getDelegate(Object obj);

    KPropertyAccessor getGetter();
}
