/*
 * Loads the icon names and glyphs from a CSS file and the font from a TTF file on the class path,
 * once, when the enum constant is created. Each icon name maps to the string of its code point, in
 * CSS order. The font is registered only to learn its family, from which fonts of any size are
 * made later.
 */
package org.lorvalio.fonticons.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.scene.text.Font;

/** The icon font of the mdi__font webjar, whose CSS names the icons and their code points. */
public enum IconFont
{
   MATERIAL_DESIGN;

   private static final String WEBJAR = "/META-INF/resources/webjars/mdi__font/7.4.47/";

   private final Map<String, String> glyphs = new LinkedHashMap<>();
   private final String family;

   IconFont()
   {
      try (InputStream css = getClass().getResourceAsStream(WEBJAR + "css/materialdesignicons.css");
           InputStream ttf = getClass().getResourceAsStream(WEBJAR + "fonts/materialdesignicons-webfont.ttf"))
      {
         // One CSS rule an icon, such as .mdi-account::before { content: "\F0004"; }
         Matcher m = Pattern.compile("\\.\\w+?-([a-z0-9-]+)::before \\{\\s*content: \"\\\\(\\w+)\"").matcher(new String(css.readAllBytes()));
         while (m.find())
         {
            // Group 2 is hexadecimal, so F0004 becomes a code point above the 16 bit range and
            // Character.toChars gives two chars; a repeated name keeps the last one.
            glyphs.put(m.group(1), new String(Character.toChars(Integer.parseInt(m.group(2), 16))));
         }
         family = Font.loadFont(ttf, 12).getFamily();
      }
      catch (IOException e)
      {
         throw new UncheckedIOException(e);
      }
   }

   public List<String> getAllIconNameList()
   {
      return List.copyOf(glyphs.keySet());
   }

   public FxIcon getIcon(String name)
   {
      return new FxIcon(this, name);
   }

   String getText(String name)
   {
      String text = glyphs.get(name);
      if (text == null)
      {
         throw new IllegalArgumentException("No icon named " + name);
      }
      return text;
   }

   Font getFont(double size)
   {
      return Font.font(family, size);
   }
}
