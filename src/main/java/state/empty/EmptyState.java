/*
 * Singleton state whose properties are all fixed, so any two EmptyState objects compare equal and
 * hash the same.
 */
package state.empty;

import contract.StateSpec;

import java.util.Arrays;

import util.Equality;

public final class EmptyState implements StateSpec {

    public static final EmptyState INSTANCE = new EmptyState();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyState)) {
            return false;
        }
        // Every property of this state is a constant, so the comparisons are over nulls.
        if (!Equality.equal(null, null) || !Equality.equal(null, null) || !Equality.equal(null, null) || !Equality.equal(null, null)) {
            return false;
        }
        return Equality.equal(null, null);
    }

    public final int hashCode() {
        // The array holds only constants, so every instance yields one fixed hash, consistent with
        // equals treating all instances alike.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
