/*
 * Declares the argument-free counterpart of the generic void visitor: one void visit overload per
 * IDL syntax tree class, with no extra parameter and no return value. The overload is chosen at
 * compile time from the node expression's static type, so callers need the node under its concrete
 * class. Any state a traversal gathers must live in the implementing object itself, since nothing
 * is passed in or returned.
 */
package org.objectweb.fractal.mind.idl.jtb.visitor;

import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeList;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeListOptional;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeOptional;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeSequence;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeToken;

/**
 * The overloads list the same node classes in the same order as GJVoidVisitor, so a method written
 * for one maps to the other by adding or dropping the argument. When a node class is added, each
 * of the two interfaces needs its own new overload to cover it.
 */
public interface Visitor {
   /**
    * The first five overloads take the generic container and token classes imported above. All
    * later overloads name their grammar-specific parameter class by its fully qualified name
    * instead of importing it.
    */
   public void visit(NodeList n);
   public void visit(NodeListOptional n);
   public void visit(NodeOptional n);
   public void visit(NodeSequence n);
   public void visit(NodeToken n);

   /**
    * Each grammar-specific node class from here on has exactly one overload. A concrete
    * implementing class must define every one of them, including any added later, or it fails to
    * compile.
    */
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ITFFile n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.IDTFile n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.IncludeDirective n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ConstantDefinition n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefinition n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefSpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.QualifiedTypeSpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeQualifier n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeSpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefName n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeSpecifiers n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionSpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionDefinition n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionReference n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnion n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructMemberList n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructMember n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumSpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumDefinition n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumReference n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumMemberList n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumMember n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumValue n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Declarators n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Declarator n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.PointerSpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.QualifierPointerSpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.DirectDeclarator n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ArraySpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceDefinition n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceInheritanceSpecification n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceBody n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.MethodDefinition n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Parameters n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ParameterList n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Parameter n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ParameterQualifier n);
   /**
    * ConstantExpression through PrimaryExpression each get their own overload. The four Operation
    * overloads that follow Literal separate operator nodes from expression nodes, so an
    * implementation can react to an operator without reaching it through an expression method.
    */
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ConstantExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.LogicalOrExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.LogicalAndExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.OrExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.XorExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AndExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ShiftExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AdditiveExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.MulExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.CastExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.UnaryExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.PrimaryExpression n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Literal n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ShiftOperation n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AdditiveOperation n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.MulOperation n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.UnaryOperation n);
   /**
    * Annotation-related classes, from Annotations to IntegerValue, each have a separate overload.
    * Distinguishing a string value from an integer value therefore happens through overload
    * selection rather than a type check inside one method.
    */
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Annotations n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.Annotation n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationParameters n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValuePairs n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValuePair n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValue n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationAnnotationValue n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.ArrayAnnotationValue n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.StringValue n);
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.IntegerValue n);
   /**
    * FullyQualifiedName ends the list. Like every other overload here, it has to be implemented by
    * any concrete visitor.
    */
   public void visit(org.objectweb.fractal.mind.idl.jtb.syntaxtree.FullyQualifiedName n);
}
