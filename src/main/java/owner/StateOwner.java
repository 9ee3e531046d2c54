/*
 * Interface with no members; implementing it adds no obligations.
 */
package owner;

public interface StateOwner {
}
