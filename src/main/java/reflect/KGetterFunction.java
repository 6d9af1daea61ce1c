package reflect;

/**
 * Member function usable as a no-argument Function0; declares nothing of its own.
 */
public interface KGetterFunction extends KMemberFunction, kotlin.jvm.functions.Function0 {
}
