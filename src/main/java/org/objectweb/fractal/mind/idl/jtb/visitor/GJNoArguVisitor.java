/*
 * Declares a visit overload for each syntax tree class it imports, each taking only the node and
 * returning R. Node declares accept(GJNoArguVisitor<R>) with the same result type R, which pairs a
 * node with this visitor. A walk that computes a value but passes no context downward implements
 * this interface instead of GJVisitor.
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
 * Every overload is abstract, so each implementor must define all of them, and adding a syntax
 * tree class with its own overload here breaks compilation of every implementor until it handles
 * the new kind. R is fixed per implementor, so a walk run only for its side effects can use Void
 * and return null from each method.
 */
public interface GJNoArguVisitor<R> {
   /**
    * Java picks an overload from the static type of the argument at compile time, and there is no
    * visit(Node) overload. A node held only as a Node therefore cannot be passed here directly and
    * has to be routed through its accept method, which is declared on every Node.
    */
   public R visit(NodeList n);
   public R visit(NodeListOptional n);
   public R visit(NodeOptional n);
   public R visit(NodeSequence n);
   public R visit(NodeToken n);

   /**
    * ITFFile and IDTFile have separate overloads, so an implementor that only ever walks one kind
    * of file still has to provide a body for the other.
    */
   public R visit(ITFFile n);

   public R visit(IDTFile n);

   public R visit(IncludeDirective n);

   public R visit(ConstantDefinition n);

   public R visit(TypeDefinition n);

   public R visit(TypeDefSpecification n);

   public R visit(QualifiedTypeSpecification n);

   public R visit(TypeQualifier n);

   public R visit(TypeSpecification n);

   public R visit(TypeDefName n);

   public R visit(TypeSpecifiers n);

   public R visit(StructOrUnionSpecification n);

   public R visit(StructOrUnionDefinition n);

   public R visit(StructOrUnionReference n);

   public R visit(StructOrUnion n);

   public R visit(StructMemberList n);

   public R visit(StructMember n);

   public R visit(EnumSpecification n);

   public R visit(EnumDefinition n);

   public R visit(EnumReference n);

   public R visit(EnumMemberList n);

   public R visit(EnumMember n);

   public R visit(EnumValue n);

   public R visit(Declarators n);

   public R visit(Declarator n);

   public R visit(PointerSpecification n);

   public R visit(QualifierPointerSpecification n);

   public R visit(DirectDeclarator n);

   public R visit(ArraySpecification n);

   public R visit(InterfaceDefinition n);

   public R visit(InterfaceInheritanceSpecification n);

   public R visit(InterfaceBody n);

   public R visit(MethodDefinition n);

   public R visit(Parameters n);

   public R visit(ParameterList n);

   public R visit(Parameter n);

   public R visit(ParameterQualifier n);

   /**
    * The expression overloads from ConstantExpression down to Literal are declared in the order of
    * C operator precedence, from the loosest binding logical or down to the tightest cast, unary,
    * primary and literal forms.
    */
   public R visit(ConstantExpression n);

   public R visit(LogicalOrExpression n);

   public R visit(LogicalAndExpression n);

   public R visit(OrExpression n);

   public R visit(XorExpression n);

   public R visit(AndExpression n);

   public R visit(ShiftExpression n);

   public R visit(AdditiveExpression n);

   public R visit(MulExpression n);

   public R visit(CastExpression n);

   public R visit(UnaryExpression n);

   public R visit(PrimaryExpression n);

   public R visit(Literal n);

   /**
    * ShiftOperation, AdditiveOperation, MulOperation and UnaryOperation have overloads of their
    * own, apart from the expression overloads whose names they share, so operator nodes and
    * expression nodes are handled in different methods.
    */
   public R visit(ShiftOperation n);

   public R visit(AdditiveOperation n);

   public R visit(MulOperation n);

   public R visit(UnaryOperation n);

   public R visit(Annotations n);

   public R visit(Annotation n);

   public R visit(AnnotationParameters n);

   public R visit(AnnotationValuePairs n);

   public R visit(AnnotationValuePair n);

   /**
    * AnnotationValue has its own overload beside AnnotationAnnotationValue, ArrayAnnotationValue,
    * StringValue and IntegerValue, and each is abstract, so each needs its own body even where an
    * implementor treats several of them alike.
    */
   public R visit(AnnotationValue n);

   public R visit(AnnotationAnnotationValue n);

   public R visit(ArrayAnnotationValue n);

   public R visit(StringValue n);

   public R visit(IntegerValue n);

   /**
    * FullyQualifiedName closes the list; like every overload here it returns R, the same type Node
    * gives accept(GJNoArguVisitor<R>), which is how a result leaves the walk.
    */
   public R visit(FullyQualifiedName n);

}
