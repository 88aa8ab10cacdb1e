/*
 * Wraps a Rhino-based engine in a service reference typed InvocableScriptEngine, loads two
 * JavaScript functions and prints what load returns, calls greet, then puts 42 under "answer" and
 * evaluates twice(answer), which reads that binding.
 */
package examples;

import java.io.StringReader;

import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngineFcSR;
import org.objectweb.fractal.fscript.jsr223.RhinoInvocableScriptEngine;

/**
 * Uses a script engine through its service reference: loads two functions, calls one, puts and
 * gets a value.
 */
public class ScriptEngineExample {
  public static void main(String[] args) throws Exception {
    InvocableScriptEngine engine = new InvocableScriptEngineFcSR(InvocableScriptEngine.class,
        new RhinoInvocableScriptEngine());
    System.out.println("defined: " + engine.load(new StringReader(
        "function greet(name) { return 'Hello ' + name; }\n"
        + "function twice(x) { return 2 * x; }")));
    // greet concatenates its argument, so "world" gives "Hello world".
    System.out.println("greet: " + engine.invokeFunction("greet", "world"));
    engine.put("answer", 42);
    // twice(answer) evaluates with the value put just before, 2 * 42 = 84 in the script.
    System.out.println("answer: " + engine.get("answer") + ", eval: " + engine.eval("twice(answer)"));
  }
}
