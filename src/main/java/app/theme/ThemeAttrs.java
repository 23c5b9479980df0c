/*
 * Reads four card settings (enabled flag, radius, elevation, padding) from the theme of a Context
 * once, in the constructor, and keeps them with the screen density in final public fields. Each
 * instance is therefore a fixed snapshot of the theme at construction time. False or 0 is passed
 * as the fallback argument of each lookup.
 */
package app.theme;

import android.content.Context;

import attrs.AttributeReader;

import colors.AttributeUtils;

import com.norraren.android.todolist.R;

/**
 * Theme attribute values resolved from a {@link Context}, together with the display density.
 */
public final class ThemeAttrs {
  /**
   * Math.round returns the long 5 here, and the cast gives an int constant of 5.
   */
  public static final int DEFAULT_SPACING = (int) Math.round(5.1000000000000005);

  public final boolean enabled;

  public final int radius;

  public final int elevation;

  public final int padding;

  public final float density;

  public ThemeAttrs(Context context) {
    final boolean enabled =
        AttributeReader.getBoolean(context, R.attr.cardEnabled, false);

    final int radius =
        AttributeUtils.getInt(
            context, R.attr.cardRadius, 0);

    final int elevation =
        AttributeUtils.getInt(
            context, R.attr.cardElevation, 0);

    final int padding =
        AttributeUtils.getInt(
            context, R.attr.cardPadding, 0);

    // Density is the display's scale factor from dp to pixels, read from the resources of the same
    // context.
    final float density = context.getResources().getDisplayMetrics().density;

    this.enabled = enabled;
    this.radius = radius;
    this.elevation = elevation;
    this.padding = padding;
    this.density = density;
  }
}
