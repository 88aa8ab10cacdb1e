/*
 * Declares a visit overload for each syntax tree class it imports, each taking the node plus an
 * argument of type A and returning R. Node declares accept(GJVisitor<R,A>, A) with matching types,
 * which pairs a node with this visitor. A walk can therefore carry context down the tree through
 * the argument while results come back up as return values.
 */
package org.objectweb.fractal.mind.idl.jtb.visitor;

import org.objectweb.fractal.mind.idl.jtb.syntaxtree.AdditiveExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.AdditiveOperation;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.AndExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.Annotation;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationAnnotationValue;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationParameters;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValue;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValuePair;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.AnnotationValuePairs;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.Annotations;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ArrayAnnotationValue;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ArraySpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.CastExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ConstantDefinition;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ConstantExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.Declarator;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.Declarators;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.DirectDeclarator;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumDefinition;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumMember;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumMemberList;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumReference;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumSpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.EnumValue;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.FullyQualifiedName;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.IDTFile;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ITFFile;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.IncludeDirective;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.IntegerValue;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceBody;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceDefinition;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.InterfaceInheritanceSpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.Literal;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.LogicalAndExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.LogicalOrExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.MethodDefinition;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.MulExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.MulOperation;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeList;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeListOptional;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeOptional;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeSequence;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeToken;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.OrExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.Parameter;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ParameterList;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ParameterQualifier;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.Parameters;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.PointerSpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.PrimaryExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.QualifiedTypeSpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.QualifierPointerSpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ShiftExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ShiftOperation;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.StringValue;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructMember;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructMemberList;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnion;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionDefinition;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionReference;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.StructOrUnionSpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefName;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefSpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeDefinition;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeQualifier;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeSpecification;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.TypeSpecifiers;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.UnaryExpression;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.UnaryOperation;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.XorExpression;

/**
 * R and A are fixed per implementor and shared by all overloads, so context of different shapes
 * for different nodes has to fit the one type A. A is a reference type, so a caller with no
 * context can pass null, and any overload that reads argu must allow for that.
 */
public interface GJVisitor<R,A> {
   /**
    * As in GJNoArguVisitor, the overload is chosen from the argument's static type and no
    * visit(Node, A) exists, so a node typed only as Node reaches these methods through its
    * accept(GJVisitor<R,A>, A) method.
    */
   public R visit(NodeList n, A argu);
   public R visit(NodeListOptional n, A argu);
   public R visit(NodeOptional n, A argu);
   public R visit(NodeSequence n, A argu);
   public R visit(NodeToken n, A argu);

   /**
    * Each overload is abstract; adding a syntax tree class means adding an overload here and in
    * every implementor, otherwise the implementing classes no longer compile.
    */
   public R visit(ITFFile n, A argu);

   public R visit(IDTFile n, A argu);

   public R visit(IncludeDirective n, A argu);

   public R visit(ConstantDefinition n, A argu);

   public R visit(TypeDefinition n, A argu);

   public R visit(TypeDefSpecification n, A argu);

   public R visit(QualifiedTypeSpecification n, A argu);

   public R visit(TypeQualifier n, A argu);

   public R visit(TypeSpecification n, A argu);

   public R visit(TypeDefName n, A argu);

   public R visit(TypeSpecifiers n, A argu);

   public R visit(StructOrUnionSpecification n, A argu);

   public R visit(StructOrUnionDefinition n, A argu);

   public R visit(StructOrUnionReference n, A argu);

   public R visit(StructOrUnion n, A argu);

   public R visit(StructMemberList n, A argu);

   public R visit(StructMember n, A argu);

   public R visit(EnumSpecification n, A argu);

   public R visit(EnumDefinition n, A argu);

   public R visit(EnumReference n, A argu);

   public R visit(EnumMemberList n, A argu);

   public R visit(EnumMember n, A argu);

   public R visit(EnumValue n, A argu);

   /**
    * Declarators and Declarator are separate overloads, as are PointerSpecification and
    * QualifierPointerSpecification. Because A is passed explicitly, an implementor can hand a
    * declarator whatever it built from the enclosing type through argu rather than keeping it in a
    * field.
    */
   public R visit(Declarators n, A argu);

   public R visit(Declarator n, A argu);

   public R visit(PointerSpecification n, A argu);

   public R visit(QualifierPointerSpecification n, A argu);

   public R visit(DirectDeclarator n, A argu);

   public R visit(ArraySpecification n, A argu);

   public R visit(InterfaceDefinition n, A argu);

   public R visit(InterfaceInheritanceSpecification n, A argu);

   public R visit(InterfaceBody n, A argu);

   public R visit(MethodDefinition n, A argu);

   public R visit(Parameters n, A argu);

   public R visit(ParameterList n, A argu);

   public R visit(Parameter n, A argu);

   public R visit(ParameterQualifier n, A argu);

   /**
    * The expression overloads are listed in C operator precedence order, loosest first, from
    * ConstantExpression and LogicalOrExpression down to PrimaryExpression and Literal, each with
    * the same argument type A.
    */
   public R visit(ConstantExpression n, A argu);

   public R visit(LogicalOrExpression n, A argu);

   public R visit(LogicalAndExpression n, A argu);

   public R visit(OrExpression n, A argu);

   public R visit(XorExpression n, A argu);

   public R visit(AndExpression n, A argu);

   public R visit(ShiftExpression n, A argu);

   public R visit(AdditiveExpression n, A argu);

   public R visit(MulExpression n, A argu);

   public R visit(CastExpression n, A argu);

   public R visit(UnaryExpression n, A argu);

   public R visit(PrimaryExpression n, A argu);

   public R visit(Literal n, A argu);

   /**
    * The operator overloads stand apart from the expression overloads, so an operator node and an
    * expression node are handled by different methods, each receiving its own argu.
    */
   public R visit(ShiftOperation n, A argu);

   public R visit(AdditiveOperation n, A argu);

   public R visit(MulOperation n, A argu);

   public R visit(UnaryOperation n, A argu);

   /**
    * The annotation overloads, Annotations through IntegerValue, receive the same A as the rest,
    * so a walk that collects annotations into a container can pass that container as argu to each
    * of them.
    */
   public R visit(Annotations n, A argu);

   public R visit(Annotation n, A argu);

   public R visit(AnnotationParameters n, A argu);

   public R visit(AnnotationValuePairs n, A argu);

   public R visit(AnnotationValuePair n, A argu);

   public R visit(AnnotationValue n, A argu);

   public R visit(AnnotationAnnotationValue n, A argu);

   public R visit(ArrayAnnotationValue n, A argu);

   public R visit(StringValue n, A argu);

   public R visit(IntegerValue n, A argu);

   /**
    * FullyQualifiedName ends the list; its R result has the type that accept(GJVisitor<R,A>, A) in
    * Node is declared to return.
    */
   public R visit(FullyQualifiedName n, A argu);

}
