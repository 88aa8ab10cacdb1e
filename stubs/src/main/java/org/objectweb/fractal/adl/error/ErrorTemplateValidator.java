// Stand-in for the ADL toolchain's ErrorTemplateValidator: only the members this program calls.
package org.objectweb.fractal.adl.error;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErrorTemplateValidator {

  private static final Pattern SPECIFIER =
    Pattern.compile("%(%|[-#+ 0,(<]*\\d*(\\.\\d+)?[a-zA-Z])");

  private ErrorTemplateValidator() {
  }

  /**
   * Whether the template's format has one placeholder for each of the argument names.
   */
  public static boolean validErrorTemplate(final ErrorTemplate template,
    final Object... argumentNames) {
    int placeholders = 0;
    for (Matcher m = SPECIFIER.matcher(template.getFormat()); m.find();) {
      if (!m.group(1).equals("%")) {
        placeholders++;
      }
    }
    return placeholders == argumentNames.length;
  }
}
