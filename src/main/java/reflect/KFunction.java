/*
 * A callable that is also a kotlin.Function, with function modifier flags.
 */
package reflect;

public interface KFunction extends KCallable, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
