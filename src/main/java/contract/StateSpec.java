/*
 * Interface with no members; implementing it requires nothing.
 */
package contract;

public interface StateSpec {
}
