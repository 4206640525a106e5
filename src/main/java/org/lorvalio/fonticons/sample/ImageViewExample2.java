/*
 * Shows a grid of material design icons, with one row for each FxIcon.IconSize. Each row holds the
 * plain icon, then two cells for each FxIcon.IconColor: the recoloured icon with the red close
 * icon overlaid at nine alignments, and a button with its own account icon. The grid is wrapped in
 * a ScrollPane so it can be larger than the window.
 */
package org.lorvalio.fonticons.sample;

import java.io.IOException;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import org.lorvalio.fonticons.ui.FxIcon;
import org.lorvalio.fonticons.ui.IconFont;

public class ImageViewExample2 extends Application
{
   @Override
   public void start(Stage stage) throws IOException
   {
      GridPane root = new GridPane();
      root.setGridLinesVisible(true);
    	
      FxIcon orgIcon = IconFont.MATERIAL_DESIGN.getIcon("square-outline");
      orgIcon = IconFont.MATERIAL_DESIGN.getIcon("account");
      FxIcon xIcon = IconFont.MATERIAL_DESIGN.getIcon("square-outline").fillColor(Color.YELLOW).strokeColor(Color.BLACK);
      xIcon = IconFont.MATERIAL_DESIGN.getIcon("close").fillColor(Color.RED).strokeColor(Color.BLACK);
    	
      // row is incremented before use, so sizes fill rows 1 onward and row 0 stays empty. column
      // restarts at 0 for the plain icon, and each colour takes the next two columns: with three
      // colours, the cells are 1 and 2, then 3 and 4, then 5 and 6.
      int row = 0;
      int column = 0;
      for (FxIcon.IconSize iconSize: FxIcon.IconSize.values())
      {
         row++;
         column = 0;
         FxIcon icon = orgIcon.size(iconSize);
         root.add(icon.getImageView(), column, row);
         for (FxIcon.IconColor iconColor: FxIcon.IconColor.values())
         {
            FxIcon icon2 = icon.fillColor(iconColor).strokeColor(Color.BLACK);
            // Each add is applied to the icon2 returned by the previous call, so the overlays
            // build up. Only the centre overlay passes the extra 3.0 argument.
            icon2 = icon2.add(FxIcon.IconAlignment.UPPER_LEFT, xIcon);
            icon2 = icon2.add(FxIcon.IconAlignment.UPPER_RIGHT, xIcon);
            icon2 = icon2.add(FxIcon.IconAlignment.UPPER_CENTER, xIcon);
            icon2 = icon2.add(FxIcon.IconAlignment.CENTER_RIGHT, xIcon);
            icon2 = icon2.add(FxIcon.IconAlignment.CENTER_CENTER, xIcon, 3.0);
            icon2 = icon2.add(FxIcon.IconAlignment.CENTER_LEFT, xIcon);
            icon2 = icon2.add(FxIcon.IconAlignment.LOWER_RIGHT, xIcon);
            icon2 = icon2.add(FxIcon.IconAlignment.LOWER_CENTER, xIcon);
            icon2 = icon2.add(FxIcon.IconAlignment.LOWER_LEFT, xIcon);
            root.add(icon2.getImageView(), ++column, row);
            root.add(new Button("Press me", new FxIcon("account").fillColor(Color.YELLOW).strokeColor(FxIcon.IconColorModifier.DARKER).size(FxIcon.IconSize.LARGE).getImageView()), ++column, row);
         }
      }

      Scene scene = new Scene(new ScrollPane(root), 595, 370);
      stage.setTitle("Displaying Image");
      stage.setScene(scene);
      stage.show();
   }

   public static void main(String[] args) {
       launch(args);
   }
}
