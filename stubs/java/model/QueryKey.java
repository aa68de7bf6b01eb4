/* Stand-in key type of a store query merged into MultiActionListener (library internal; no app job calls it). */
package model;

public final class QueryKey {
}
