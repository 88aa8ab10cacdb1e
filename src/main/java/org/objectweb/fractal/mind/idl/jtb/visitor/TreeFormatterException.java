/*
 * Unchecked exception carrying an optional message, usable only within this package.
 */
package org.objectweb.fractal.mind.idl.jtb.visitor;

class TreeFormatterException extends RuntimeException
{
    TreeFormatterException()
    {
    }

    TreeFormatterException(String s)
    {
        super(s);
    }
}
