/*
 * Runs the sample screens and single icons on the JavaFX thread and checks the resulting nodes and
 * pixels. The static block starts the platform once for the class. show and call hand work to the
 * FX thread and wait for it. The bounds helpers reduce an image to the box of pixels that pass a
 * color test, and the assertions compare that box with sizes and places traced through IconSize
 * and the overlay layout.
 */
package org.lorvalio.fonticons.sample;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import org.lorvalio.fonticons.ui.FxIcon;
import org.lorvalio.fonticons.ui.FxIcon2;

/** The sample screens, then the icon rules they rest on. */
class SamplesTest
{
   /**
    * Strongly red, mostly opaque pixels; the low green and blue limits keep yellow and white out.
    */
   private static final Predicate<Color> RED = c -> c.getOpacity() > 0.5 && c.getRed() > 0.3 && c.getGreen() < 0.1 && c.getBlue() < 0.1;

   static
   {
      Platform.startup(() -> {});
   }

   @org.junit.jupiter.api.Test
   void imageViewExample2ShowsARowASizeWithOverlaysInTheColorCells() throws Exception
   {
      // After the grid lines each row holds the plain icon, then an image and a button a color
      List<Node> cells = show(new ImageViewExample2()::start);
      for (int row = 1; row <= 3; row++)
      {
         // 7 * row - 6 gives cells 1, 8 and 15, and the widths 16, 24 and 32 are the IconSize
         // pixels for SMALL, MEDIUM and LARGE.
         assertEquals(8 + 8 * row, ((ImageView) cells.get(7 * row - 6)).getImage().getWidth());
      }
      assertNull(bounds(((ImageView) cells.get(15)).getImage(), RED));
      int[] red = bounds(((ImageView) cells.get(16)).getImage(), RED);
      assertTrue(red[0] < 8 && red[1] < 8);
   }

   @org.junit.jupiter.api.Test
   void startShowsTheGlyphAtTwoSizesAndMerged() throws Exception
   {
      List<Node> buttons = show(new Test()::start);
      Label first = (Label) ((Button) buttons.get(0)).getGraphic();
      assertEquals(new String(Character.toChars(0xF1CC3)), first.getText());
      // 24 is the default MEDIUM size.
      assertEquals(24.0, first.getFont().getSize());
      assertEquals(50.0, ((Label) ((Button) buttons.get(1)).getGraphic()).getFont().getSize());
      // The overlaid glyph takes half the size of the first icon, which size(50.0) left as it was
      Parent merge = (Parent) ((Button) buttons.get(3)).getGraphic();
      assertEquals(12.0, ((Label) merge.getChildrenUnmodifiable().get(1)).getFont().getSize());
   }

   @org.junit.jupiter.api.Test
   void start2ShowsThirtyIconsFourWays() throws Exception
   {
      List<Node> buttons = show(new Test()::start2);
      // 120 buttons is four for each of 30 icons.
      assertEquals(120, buttons.size());
      Image image = ((ImageView) ((Button) buttons.get(0)).getGraphic()).getImage();
      // The default black fill must leave some dark, opaque pixels.
      assertNotNull(bounds(image, c -> c.getOpacity() > 0.5 && c.getBrightness() < 0.2));
   }

   @org.junit.jupiter.api.Test
   void fillColorLeavesTheOriginal() throws Exception
   {
      // The start test checks the same of size(...); the image has no background
      FxIcon2 icon = new FxIcon2("square");
      icon.fillColor(Color.RED);
      // The result of fillColor is dropped, so the icon must still draw black, without red.
      assertNull(bounds(icon, RED.or(Color.WHITE::equals)));
   }

   @org.junit.jupiter.api.Test
   void overlaysLieAtTheirPlaceAndDarkerOutlinesDarker() throws Exception
   {
      // The square glyph leaves an eighth of its size free on each side
      FxIcon base = new FxIcon("square").fillColor(Color.TRANSPARENT).size(FxIcon.IconSize.LARGE);
      FxIcon red = new FxIcon("square").fillColor(Color.RED);
      // LARGE is 32 pixels, so ratio 2 gives a 16 pixel red square with room 8, placed at column
      // and row 2 from 16 to 31; the free eighth of 2 pixels leaves 18 to 29.
      assertArrayEquals(new int[] {18, 18, 29, 29}, bounds(base.add(FxIcon.IconAlignment.LOWER_RIGHT, red), RED));
      // Ratio 4 gives 8 pixels and room 12, so the centered square spans 12 to 19, and a free
      // margin of 1 pixel leaves 13 to 18.
      assertArrayEquals(new int[] {13, 13, 18, 18}, bounds(base.add(FxIcon.IconAlignment.CENTER_CENTER, red, 4.0), RED));
      FxIcon yellow = new FxIcon("square").fillColor(Color.YELLOW).strokeColor(FxIcon.IconColorModifier.DARKER);
      // Yellow has full brightness, so darker opaque pixels can only come from the darker outline.
      assertNotNull(bounds(yellow, c -> c.getOpacity() > 0.9 && c.getBrightness() < 0.9));
   }

   interface Screen
   {
      void start(Stage stage) throws Exception;
   }

   /** Shows the screen on a new stage and returns what its pane holds. */
   private static List<Node> show(Screen screen) throws Exception
   {
      return call(() ->
      {
         Stage stage = new Stage();
         screen.start(stage);
         Node root = stage.getScene().getRoot();
         // Some screens wrap their pane in a ScrollPane, and its content is what the tests index.
         return ((Parent) (root instanceof ScrollPane scroll ? scroll.getContent() : root)).getChildrenUnmodifiable();
      });
   }

   private static <T> T call(Callable<T> callable) throws Exception
   {
      FutureTask<T> task = new FutureTask<>(callable);
      Platform.runLater(task);
      return task.get(30, TimeUnit.SECONDS);
   }

   private static int[] bounds(FxIcon2 icon, Predicate<Color> test) throws Exception
   {
      return bounds(call(() -> icon.getImageView().getImage()), test);
   }

   /** The box {minX, minY, maxX, maxY} around the pixels that pass the test, or null. */
   private static int[] bounds(Image image, Predicate<Color> test)
   {
      int[] box = null;
      for (int y = 0; y < image.getHeight(); y++)
      {
         for (int x = 0; x < image.getWidth(); x++)
         {
            if (test.test(image.getPixelReader().getColor(x, y)))
            {
               box = box == null ? new int[] {x, y, x, y}
                  : new int[] {Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y)};
            }
         }
      }
      return box;
   }
}
