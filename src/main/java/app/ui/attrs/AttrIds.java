/*
 * Two constant integer arrays of attribute identifiers, shared as static fields.
 */
package app.ui.attrs;

public abstract class AttrIds {
    public static final int[] attrIds = new int[]{2130969210, 2130969631};
    public static final int[] styleableAttrIds = new int[]{16842931, 2130969223, 2130969224, 2130969225, 2130969274, 2130969284, 2130969285};
}
