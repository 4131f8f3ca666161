package hype;

/**
 * Options of one navigation as they are built: its animations, the id of the destination that
 * the back stack is popped up to (-1: none), and whether that is set.
 */
public final class a0BkOdGXnDlYvL8JEkK4FXNyo7 {
    public final fHQpJUmND5Raxarl P40JNmHTff = new fHQpJUmND5Raxarl();
    public int CQNIiBaxvrETfKNeeG2U = -1;
    public boolean XwPCc8ef3B2TIO;
}
