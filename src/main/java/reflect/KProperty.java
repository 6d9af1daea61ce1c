package reflect;

public interface KProperty extends KCallableProperty, k4.a_2 {

    /**
     * get and getDelegate take no receiver, unlike their counterparts in KProperty1.
     */
    Object get();

    Object getDelegate();

    KGetterFunction getGetter();
}
