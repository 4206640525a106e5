/*
 * Draws one glyph of an IconFont, centered in a square, onto a canvas context, and turns that into
 * a Canvas or a transparent ImageView. The id is resolved to its glyph text once, in the
 * constructor, so an unknown id fails there. The setters copy the icon with a shallow clone and
 * change the copy. Subclasses reuse copy() and override draw, which getCanvas calls with the
 * stored size.
 */
package org.lorvalio.fonticons.ui;

import javafx.geometry.VPos;
import javafx.scene.SnapshotParameters;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/** An icon as a glyph of an icon font. Immutable: each change returns a changed copy. */
public class FxIcon2 implements Cloneable
{
   /** 16, 24 and 32 pixels. */
   public enum IconSize
   {
      SMALL, MEDIUM, LARGE;

      /**
       * The sizes come from the ordinal, so reordering the constants changes them.
       */
      double pixels()
      {
         return 16 + 8 * ordinal();
      }
   }

   private final IconFont iconFont;
   private final String id;
   private final String text;
   private double size = IconSize.MEDIUM.pixels();
   protected Color fillColor = Color.BLACK;

   public FxIcon2(String id)
   {
      this(IconFont.MATERIAL_DESIGN, id);
   }

   FxIcon2(IconFont iconFont, String id)
   {
      this.iconFont = iconFont;
      this.id = id;
      this.text = iconFont.getText(id);
   }

   public String getId()
   {
      return id;
   }

   public String getText()
   {
      return text;
   }

   public Font getFont()
   {
      return iconFont.getFont(size);
   }

   public double getSize()
   {
      return size;
   }

   public FxIcon2 size(double size)
   {
      FxIcon2 copy = copy();
      copy.size = size;
      return copy;
   }

   public FxIcon2 size(IconSize size)
   {
      return size(size.pixels());
   }

   public FxIcon2 fillColor(Color color)
   {
      FxIcon2 copy = copy();
      copy.fillColor = color;
      return copy;
   }

   public Canvas getCanvas()
   {
      Canvas canvas = new Canvas(size, size);
      draw(canvas.getGraphicsContext2D(), 0, 0, size);
      return canvas;
   }

   public ImageView getImageView()
   {
      SnapshotParameters parameters = new SnapshotParameters();
      // The transparent fill leaves pixels outside the glyph clear instead of the default white.
      parameters.setFill(Color.TRANSPARENT);
      return new ImageView(getCanvas().snapshot(parameters, null));
   }

   protected void draw(GraphicsContext gc, double x, double y, double size)
   {
      // Uses the size argument rather than the field, so an overlay is drawn at the size its
      // parent passes.
      gc.setFont(iconFont.getFont(size));
      gc.setTextAlign(TextAlignment.CENTER);
      gc.setTextBaseline(VPos.CENTER);
      gc.setFill(fillColor);
      gc.fillText(text, x + size / 2, y + size / 2);
   }

   protected FxIcon2 copy()
   {
      try
      {
         return (FxIcon2) clone();
      }
      catch (CloneNotSupportedException e)
      {
         throw new AssertionError(e);
      }
   }
}
