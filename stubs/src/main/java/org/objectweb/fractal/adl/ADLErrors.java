// Stand-in for the ADL toolchain's ADLErrors: only the members this program calls.
package org.objectweb.fractal.adl;

import org.objectweb.fractal.adl.error.ErrorTemplate;

public enum ADLErrors implements ErrorTemplate {
  TASK_EXECUTION_ERROR("Error while executing the tasks"),
  ADL_NOT_FOUND("Unable to find the ADL %s"),
  PARSE_ERROR("Cannot read %s: %s");

  private final String format;

  private ADLErrors(final String format) {
    this.format = format;
  }

  public int getErrorId() {
    return ordinal();
  }

  public String getGroupId() {
    return "ADL";
  }

  public String getFormatedMessage(final Object... args) {
    return String.format(format, args);
  }

  public String getFormat() {
    return format;
  }
}
