/*
 * Adds to the FxIcon2 glyph an optional outline in a stroke color and smaller icons drawn over it
 * at one of nine places. Each setter changes only a clone, whose runtime class stays FxIcon, so
 * the narrowing casts hold. draw fills the glyph, then strokes it with the font and centering that
 * super.draw left in the context, then draws the overlays in the order added, later ones on top.
 */
package org.lorvalio.fonticons.ui;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;

/** An icon drawn with a fill color, a stroke color and overlaid icons; immutable too. */
public class FxIcon extends FxIcon2
{
   /** Named after its JavaFX color. */
   public enum IconColor
   {
      BLACK, GRAY, WHITE
   }

   /** DARKER: the stroke is the fill color made darker. */
   public enum IconColorModifier
   {
      DARKER
   }

   /** In rows from upper to lower, each from left to right. */
   public enum IconAlignment
   {
      UPPER_LEFT, UPPER_CENTER, UPPER_RIGHT,
      CENTER_LEFT, CENTER_CENTER, CENTER_RIGHT,
      LOWER_LEFT, LOWER_CENTER, LOWER_RIGHT
   }

   private record Overlay(IconAlignment alignment, FxIcon icon, double ratio)
   {
   }

   private Color strokeColor;
   private List<Overlay> overlays = List.of();

   public FxIcon(String id)
   {
      super(id);
   }

   FxIcon(IconFont iconFont, String id)
   {
      super(iconFont, id);
   }

   @Override
   public FxIcon size(IconSize size)
   {
      return (FxIcon) super.size(size);
   }

   @Override
   public FxIcon fillColor(Color color)
   {
      return (FxIcon) super.fillColor(color);
   }

   public FxIcon fillColor(IconColor color)
   {
      return fillColor(Color.valueOf(color.name()));
   }

   public FxIcon strokeColor(Color color)
   {
      FxIcon copy = (FxIcon) copy();
      copy.strokeColor = color;
      return copy;
   }

   public FxIcon strokeColor(IconColorModifier modifier)
   {
      // Darkens the fill color set at this call, so call fillColor first; a later fillColor leaves
      // this stroke unchanged.
      return strokeColor(fillColor.darker());
   }

   public FxIcon add(IconAlignment alignment, FxIcon icon)
   {
      return add(alignment, icon, 2.0);
   }

   public FxIcon add(IconAlignment alignment, FxIcon icon, double ratio)
   {
      FxIcon copy = (FxIcon) copy();
      // A new list is needed because the clone shares this one, and this icon must keep its
      // overlays.
      copy.overlays = new ArrayList<>(overlays);
      copy.overlays.add(new Overlay(alignment, icon, ratio));
      return copy;
   }

   @Override
   protected void draw(GraphicsContext gc, double x, double y, double size)
   {
      super.draw(gc, x, y, size);
      if (strokeColor != null)
      {
         gc.setStroke(strokeColor);
         gc.strokeText(getText(), x + size / 2, y + size / 2);
      }
      for (Overlay overlay : overlays)
      {
         // Column and row 0, 1 or 2 put the overlay at the start, middle or end of the free room
         double room = (size - size / overlay.ratio) / 2;
         int place = overlay.alignment.ordinal();
         // Example: size 32 and ratio 2 give a 16 pixel overlay and room 8; LOWER_RIGHT is ordinal
         // 8, so column 2 and row 2, which puts it at x + 16, y + 16.
         overlay.icon.draw(gc, x + place % 3 * room, y + place / 3 * room, size / overlay.ratio);
      }
   }
}
