// Stand-in for FScript's InvocableScriptEngine: only the members this program calls.
package org.objectweb.fractal.fscript.jsr223;

import java.io.Reader;
import java.util.Set;

import javax.script.Invocable;
import javax.script.ScriptEngine;

import org.objectweb.fractal.fscript.InvalidScriptException;

/**
 * A script engine whose definitions can be loaded from a file or a reader and invoked.
 */
public interface InvocableScriptEngine extends ScriptEngine, Invocable {

  /**
   * Evaluates the file and returns the names it defined.
   */
  Set<String> load(String filename) throws InvalidScriptException;

  /**
   * Evaluates what the reader gives and returns the names it defined.
   */
  Set<String> load(Reader reader) throws InvalidScriptException;
}
