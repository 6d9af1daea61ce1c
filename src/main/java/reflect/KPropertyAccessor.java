/*
 * Member function usable as a one-argument Function1; adds no members.
 */
package reflect;

public interface KPropertyAccessor
  extends KMemberFunction, kotlin.jvm.functions.Function1
{}
