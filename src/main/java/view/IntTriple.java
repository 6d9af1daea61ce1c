/*
 * Mutable holder for three int values, all zero until assigned.
 */
package view;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
