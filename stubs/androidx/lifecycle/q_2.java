// Stand-in for an obfuscated androidx.lifecycle interface that BaseDialog implements; it has no
// members that this app calls.
package androidx.lifecycle;

public interface q_2 {
}
