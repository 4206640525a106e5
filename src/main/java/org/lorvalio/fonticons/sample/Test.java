/*
 * Renders material design icons through FxIcon2 inside buttons. start, the entry point used by
 * launch, shows each icon's glyph text in a Label that uses the icon's font, at several sizes. It
 * ends with a small red icon pinned over the lower-right corner of a larger one. start2 instead
 * lays out the first 30 icon names, each rendered as an ImageView, a Canvas, a Label and a Text.
 */
package org.lorvalio.fonticons.sample;

import java.io.IOException;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.FlowPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import org.lorvalio.fonticons.ui.FxIcon2;
import org.lorvalio.fonticons.ui.IconFont;
import org.tbee.javafx.scene.layout.MigPane;

public class Test extends Application
{
   @Override
   public void start(Stage stage) throws IOException
   {
      MigPane root = new MigPane();
      FxIcon2 icon = new FxIcon2("fire-station");
      Label label = new Label(icon.getText());
      label.setTextFill(Color.BLACK);
      label.setFont(icon.getFont());
      // The label's minimum size is the font size in both directions, so the glyph is given a
      // square at least as large as the icon.
      label.setMinHeight(icon.getFont().getSize());
      label.setMinWidth(icon.getFont().getSize());
      System.out.println(icon.getFont().getSize());
      root.getChildren().add(new Button(icon.getId(), label));

      // size returns an FxIcon2 that is kept in icon3. The merge below still reads the font and
      // size from the original icon.
      FxIcon2 icon3 = icon.size(50.0);
      label = new Label(icon3.getText());
      label.setTextFill(Color.BLACK);
      label.setFont(icon3.getFont());
      System.out.println(icon3.getFont().getSize());
      root.getChildren().add(new Button(icon3.getId(), label));

      FxIcon2 icon2 = new FxIcon2("close-octagon").size(12.0);
      label = new Label(icon2.getText());
      label.setTextFill(Color.RED);
      label.setFont(icon2.getFont());
      root.getChildren().add(new Button(icon2.getId(), label));
      
      // Overlay a small icon in the lower right corner of a larger one
      MigPane sub = new MigPane();
      label = new Label(icon.getText());
      label.setTextFill(Color.BLACK);
      label.setFont(icon.getFont());
      sub.setMinHeight(icon.getFont().getSize());
      sub.setMinWidth(icon.getFont().getSize());
      sub.getChildren().add(label);
      // The overlay is half the base icon's size, so a 24-point icon gets a 12-point overlay.
      icon2 = icon2.size(icon.getSize() / 2);
      label = new Label(icon2.getText());
      label.setTextFill(Color.RED);
      label.setFont(icon2.getFont());
      // In MigLayout, pos takes x, y, x2 and y2. Leaving the first two null and setting the right
      // and bottom edges to the container's x2 and y2 anchors the overlay's lower-right corner to
      // the corner of sub.
      sub.add(label, "pos null null container.x2 container.y2");
      root.getChildren().add(new Button("Merge", sub));

      Scene scene = new Scene(root, 800, 400);
      stage.setTitle("Displaying Image");
      stage.setScene(scene);
      stage.show();
   }

   public void start2(Stage stage) throws IOException
   {
      final FlowPane root = new FlowPane();
      // The Stream is limited to the first 30 names so the pane holds at most 120 buttons, four
      // for each icon.
      IconFont.MATERIAL_DESIGN.getAllIconNameList().stream().limit(30).forEach(s ->
      {
         FxIcon2 icon = new FxIcon2(s).size(FxIcon2.IconSize.LARGE).fillColor(Color.BLACK);
         root.getChildren().add(new Button(icon.getId(), icon.getImageView()));
         root.getChildren().add(new Button(icon.getId(), icon.getCanvas()));
         {
	         Label label = new Label(icon.getText());
	         label.setTextFill(Color.BLACK);
	         label.setFont(icon.getFont());
	         root.getChildren().add(new Button(icon.getId(), label));
         }
         {
	         Text text = new Text(icon.getText());
	         text.setFont(icon.getFont());
	         root.getChildren().add(new Button(icon.getId(), text));
         }
      });

      ScrollPane scrollPane = new ScrollPane(root);
      // With both fits set, the FlowPane stretches to the viewport. The preferred width of 800
      // controls where the buttons wrap.
      scrollPane.setFitToHeight(true);
      scrollPane.setFitToWidth(true);
      root.setPrefWidth(800);
      root.setPrefHeight(400);
      
      Scene scene = new Scene(scrollPane, 800, 400);
      stage.setTitle("Displaying Image");
      stage.setScene(scene);
      stage.show();
   }

   public static void main(String[] args)
   {
       launch(args);
   }
}
