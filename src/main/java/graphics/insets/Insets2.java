/*
 * Immutable holder for four integer edge offsets with value equality; the of factories fold every
 * all-zero request onto the shared EMPTY instance, and one overload copies the fields of an
 * android.graphics.Insets.
 */
package graphics.insets;

import android.graphics.Insets;

public final class Insets2 {
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets2 of(int l, int t, int r, int b) {
        // When all four edges are zero the shared EMPTY is returned itself, so of(0, 0, 0, 0) ==
        // Insets2.EMPTY holds by identity; any nonzero edge allocates a new object.
        if (l == 0 && t == 0 && r == 0 && b == 0) {
            return EMPTY;
        }
        return new Insets2(l, t, r, b);
    }

    public static Insets2 of(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Insets2.class != obj.getClass()) {
            return false;
        }
        Insets2 insets2 = (Insets2) obj;
        if (bottom != insets2.bottom || left != insets2.left || right != insets2.right || top != insets2.top) {
            return false;
        }
        return true;
    }

    /**
     * Folds the edges in left, top, right, bottom order with multiplier 31; for (1, 2, 3, 4) that
     * is ((1*31+2)*31+3)*31+4 = 31810.
     */
    public final int hashCode() {
        return (((((left * 31) + top) * 31) + right) * 31) + bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append('}');
        return sb.toString();
    }
}
