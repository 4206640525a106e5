/*
 * Checks that the CSS parsing yields known names and code points, and that an unknown name fails
 * with an IllegalArgumentException naming it.
 */
package org.lorvalio.fonticons.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class IconFontTest
{
   @Test
   void namesAndGlyphsComeFromTheCss()
   {
      assertTrue(IconFont.MATERIAL_DESIGN.getAllIconNameList().containsAll(List.of("account", "square-outline", "close", "fire-station", "close-octagon")));
      assertEquals(new String(Character.toChars(0xF0004)), IconFont.MATERIAL_DESIGN.getText("account"));
      // getIcon fails in the FxIcon2 constructor, through getText.
      assertTrue(assertThrows(IllegalArgumentException.class, () -> IconFont.MATERIAL_DESIGN.getIcon("no-such")).getMessage().contains("no-such"));
   }
}
