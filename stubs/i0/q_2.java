// Stand-in: Compose FocusStateImpl under its R8-short name.
package i0;

public enum q_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
