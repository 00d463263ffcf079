package upo.jcu.utils;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;

import upo.jcu.io.JnsIoUtils;

/**
 * Class providing a list of static methods useful for most common operations on objects,
 * like compute the length of a serialized array of objects or set a list of object attribute values.
 * Some of the input and output methods make usage of the JnsIoUtils class.
 * @see JnsIoUtils
 * @see ObjectInputStream
 * @see ObjectOutputStream
 */
public class ClassUtils {

    /** Compute the length of a array of objects by reading the input parameter stream.
     * @param in input stream of an array of objects.
     * @return nor the number of rows of the array of objects.
     */
   public static int lengthOfArrayOfObjects (ObjectInputStream in) throws Exception {
      // A loaded object that is not an array yields 0.
      Object obj  = JnsIoUtils.load(in);
      int nor = 0;
      if (obj.getClass().isArray()) {
         nor  = Array.getLength(obj);
      }
      return nor;
   }
    
    /** Get the values of the object getter methods passed as parameters. The getter methods
     * must be defined without parameters.
     * @param cl the object whose getter methods are called.
     * @param methods is a array of method names that must be defined in the object cl, without parameters.
     * @return values an array of objects ordered according to the order of the methods.
     */
   public static <T> Object [] getSingleValues(T cl, String [] methods) throws Exception {
      Object values [] = new Object[methods.length];
      
      for (int m=0; m<methods.length; m++) {
         // getMethod looks only at public methods, inherited ones included, on the runtime class
         // of cl. A missing name throws NoSuchMethodException.
         Method method = cl.getClass().getMethod(methods[m]);
         // Primitive getter results come back boxed, for example int as Integer.
         values[m]   = method.invoke(cl);
      }
      return values;
   }
    
    /** Get the values of the attributes using the getter methods passed as parameters. The getter methods
     * must exist and must be defined without parameters in each of the objects
     * belonging to the array reference to the array of objects (cl).
     * @param cl the array reference to the array of objects.
     * @param methods is a array of method names that must be defined in the array of objects.
     * @return values the two-dimensional array of objects ordered according to the order of the 
     * array of objects and the methods parameter array.
     */
   public static <T> Object [][] getSingleValues(T [] cl, String [] methods) throws Exception {
      Object values [][] = new Object[cl.length][methods.length];
      
      for (int t=0; t<cl.length; t++) {
         // Each row holds the getter results of one object, in method-name order.
         values[t] = getSingleValues(cl[t],methods);
      }
      return values;
   }

    /** Get the values of the attributes using the getter methods passed as parameters. The getter methods
     * must exist and must be defined without parameters in each of the objects
     * belonging to the array reference to the array of objects (cl). This method is a variant
     * of the previous but considering that in each array of objects the related methods are
     * provided as input parameter.
     * @param cl the array reference to the array of objects.
     * @param methods is a two-dimensional array of method names that must be defined in the array of objects.
     * @return values the two-dimensional array of objects ordered according to the order of the 
     * array of objects and the methods parameter array.
     */
   public static <T> Object [][] getSingleValues(T [] cl, String [][] methods) throws Exception {
      // Rows are sized per object. methods needs at least cl.length rows, and a row may be empty.
      Object values [][] = new Object [cl.length][];
      
      for (int t=0; t<cl.length; t++) {
         values[t] = new Object [methods[t].length];
         values[t] = getSingleValues(cl[t],methods[t]);
      }
      return values;
   }

   
    /** Set the values of the object setter methods passed as parameters. The setter methods
     * must be defined with one parameter.
     * @param cl the object whose setter methods are called.
     * @param methods is a array of method names that must be defined in the object cl, with one parameter.
     * @param values an array of objects ordered according to the order of the methods.
     */
   public static <T> void setSingleValues(T cl, String [] methods, Object [] values) throws Exception {
      
      for (int m=0; m<methods.length; m++) {
         // Each value must be non-null. The first lookup uses the value's exact runtime class, so
         // a setter declared with a supertype or interface parameter is never found.
         Class type = values[m].getClass();
         Method method = null;
         try {
           method = cl.getClass().getMethod(methods[m], type);
         } catch (Exception ex) {
            // fall back to the primitive parameter type of the boxed value
            if (values[m] instanceof Double)
               type = double.class;
            else if (values[m] instanceof Integer)
               type = int.class;
            else if (values[m] instanceof Long)
               type = long.class;
            else if (values[m] instanceof Boolean)
               type = boolean.class;
            // Example: an Integer value for setX(int) fails the first lookup and matches here with
            // int.class. A Float or Short keeps its boxed class, so this lookup throws
            // NoSuchMethodException again.
            method = cl.getClass().getMethod(methods[m],type);
         }

         // Reflection unboxes the value when the setter takes a primitive.
         method.invoke(cl,values[m]);
      }
   }

    /** Set the values of the attributes using the setter methods passed as parameters. The setter methods
     * must exist and must be defined with one parameter in each of the objects
     * belonging to the array reference to the array of objects (cl).
     * @param cl the array reference to the array of objects.
     * @param methods is a array of method names that must be defined in the array of objects.
     * @param values the two-dimensional array of objects ordered according to the order of the 
     * array of objects and the methods parameter array.
     */
   public static <T> void setSingleValues(T [] cl, String [] methods, Object [][] values) throws Exception {
      // values needs at least cl.length rows. Object t receives row t, and setters are applied in
      // method-name order.
      for (int t=0; t<cl.length; t++) {
         setSingleValues(cl[t],methods,values[t]);
      }
   }
    
    /** Set the values of the attributes using the setter methods passed as parameters. The setter methods
     * must exist and must be defined with one parameter in each of the objects
     * belonging to the array reference to the array of objects (cl).
     * @param cl the array reference to the array of objects.
     * @param methods is a two-dimensional array of method names that must be defined in the array of objects.
     * @param values the two-dimensional array of objects ordered according to the order of the 
     * array of objects and the methods parameter array.
     */
   public static <T> void setSingleValues(T [] cl, String [][] methods, Object [][] values) throws Exception {
      for (int t=0; t<cl.length; t++) {
         setSingleValues(cl[t],methods[t],values[t]);
      }
   }
    
   /**
    * Explicit parameter types skip the boxed-to-primitive guessing, so supertype parameters and
    * null values for reference parameters work. types[m] pairs with methods[m] and values[m].
    */
   public static <T> void setSingleValues(T cl, String [] methods, Object [] values, Class [] types) throws Exception {
      for (int m=0; m<methods.length; m++) {
         Method loadMethod = cl.getClass().getMethod(methods[m],types[m]);
         loadMethod.invoke(cl,values[m]);
      }
   }
    
   public static <T> void setSingleValues(T [] cl, String [] methods, Object [][] values, Class [] types) throws Exception {
      for (int t=0; t<cl.length; t++) {
        setSingleValues(cl[t],methods,values[t],types);
      }
   }
    
   public static <T> void setSingleValues(T [] cl, String [][] methods, Object [][] values, Class [][] types) throws Exception {
      for (int t=0; t<cl.length; t++) {
         setSingleValues(cl[t],methods[t],values[t],types[t]);
      }
   }

    /** Save a given object values using the method getters in one stream.
     * @param out   the stream used to save the values.
     * @param tclass    the object desired to save its values.
     * @param methods the list of getter methods used to obtain the values to be
     * saved in the stream.
     */
   public static <T> void saveSingleObjectGetterValues(ObjectOutputStream out, T tclass, String [] methods) throws Exception {
       // All getters run before anything is written, so a failing getter leaves the stream
       // untouched.
       Object values [] = getSingleValues(tclass,methods);
       JnsIoUtils.save(out,values);
   }

    /** Save the attribute values of all the objects belonging to a collection of objects
     * referenced by tclass using the method getters in one stream.
     * @param out   the stream used to save the values.
     * @param tclass the collection of objects desired to save their values.
     * @param methods the list of getter methods used to obtain the values to be
     * saved in the stream.
     */
    public static <T> void saveArrayOfObjectsGetterValues(ObjectOutputStream out, T [] tclass, String [] methods) throws Exception {
        Object values [][] = getSingleValues(tclass,methods);
        JnsIoUtils.save(out,values);
    }

    /** Save the attribute values of all the objects belonging to a collection of objects
     * referenced by tclass using the method getters in one stream.
     * @param out   the stream used to save the values.
     * @param tclass the collection of objects desired to save their values.
     * @param methods the list of getter methods used to obtain the values to be
     * saved in the stream.
     */
    public static <T> void saveArrayOfObjectsGetterValues(ObjectOutputStream out, T [] tclass, String [][] methods) throws Exception {
        Object values [][] = getSingleValues(tclass,methods);
        JnsIoUtils.save(out, values);
    }

    /**
     * Load a array of values from a stream and call to the setter methods passed as parameters
     * of the tclass object.
     * @param in the object stream where the values to be load must be read from.
     * @param tclass the object to set its values.
     * @param methods a array containing the setter method names of tclass of which values must be set.
     * @throws java.lang.Exception
     */
    public static <T> void loadSingleObjectSetterValues(ObjectInputStream in, T tclass, String [] methods) throws Exception {
        // Reads the stream directly with readObject rather than JnsIoUtils.load; anything but an
        // Object[] fails with ClassCastException before any setter runs.
        Object values [] = (Object []) in.readObject();
        // The stream is closed before the setters run, so the caller cannot read anything further
        // from it, even if a setter then fails.
        in.close();
        setSingleValues(tclass,methods,values);
    }

    /**
     * Load a two-dimensional array of values from a stream and call the setter methods passed as parameters
     * of the tclass colection of objects.
     * @param in the object stream where the values to be load must be read from.
     * @param tclass the collection of objects to set their values.
     * @param methods a array containing the setter method names of tclass of which values must be set.
     * @throws java.lang.Exception
     */
    public static <T> void loadArrayOfObjectsSetterValues(ObjectInputStream in, T [] tclass, String [] methods) throws Exception {
        Object values [][] = (Object [][]) in.readObject();
        in.close();
        setSingleValues(tclass,methods,values);
    }

    /**
     * Load a two-dimensional array of values from a stream and call the setter methods passed as parameters
     * of the tclass colection of objects.
     * @param in the object stream where the values to be load must be read from.
     * @param tclass the collection of objects to set their values.
     * @param methods a two-dimensional array containing the setter method names of tclass of which values must be set.
     * @throws java.lang.Exception
     */
    public static <T> void loadArrayOfObjectsSetterValues (ObjectInputStream in, T [] tclass, String [][] methods) throws Exception {
        Object values [][] = (Object [][]) in.readObject();
        in.close();
        setSingleValues(tclass,methods,values);
    }
    
    /**
     * Values are already in memory, so no stream is read or closed.
     */
    public static <T> void loadArrayOfObjectsSetterValues (Object [][] values, T [] tclass, String [][] methods) throws Exception {
        setSingleValues(tclass,methods,values);
    }    
    
   public static <T> void loadSingleObjectSetterValues (ObjectInputStream in, T tclass, String [] methods, Class [] types) throws Exception {
     // This method does not close the stream itself.
     Object values [] = (Object []) JnsIoUtils.load(in);
     setSingleValues(tclass,methods,values,types);
   }

   public static <T> void loadArrayOfObjectSetterValues (ObjectInputStream in, T [] tclass, String[] methods, Class [] types) throws Exception {
     // The loaded value must be an Object[][] with one row per object.
     Object values [][] = (Object [][]) JnsIoUtils.load(in);
     setSingleValues(tclass,methods,values,types);
   }

   public static <T> void loadArrayOfObjectSetterValues (ObjectInputStream in, T [] tclass, String[][] methods, Class [][] types) throws Exception {
     Object values [][] = (Object [][]) JnsIoUtils.load(in);
     setSingleValues(tclass,methods,values,types);
   }
    
    private static void printArray (Object obj) {
       // Null or non-array input prints nothing. Nested arrays print recursively, each ending with
       // its own line break.
       if ((obj != null) && obj.getClass().isArray()) {
	  int length = Array.getLength(obj);
          int i = 0;
	  // for every component
	  for (i=0; i<length; i++) {
               Object o = Array.get(obj, i);
               if ((o != null) && o.getClass().isArray()) {
		   printArray(o);
               } else {
                   System.out.print(o+" ");
               }
	  }
	  System.out.println();
       }
    }

    private static void printValues (Object obj, int level) {
       // Null or non-array input prints nothing. Indentation is one space per level, so level 2
       // indents by two spaces.
       if ((obj != null) && obj.getClass().isArray()) {
          int length = Array.getLength(obj);
          String tab = "";
          String del = " ";
          for (int i=0; i<level; i++) {
              tab+=del;
          }
          int i = 0;
          System.out.print(tab+" ["+level);
          // The first element is handled apart: a nested array starts on a fresh line, and a
          // scalar is preceded by the delimiter and indent.
          if (i < length) {
             Object o = Array.get(obj, i);
             if ((o != null) && o.getClass().isArray()) {
                 System.out.println("");
                 printValues(o,level+1);
             } else {
                 System.out.print(del+tab+o+" ");
             }

          }          
          // After this loop i equals length-1 whenever length is at least 2. Example: length 4
          // prints elements 1 and 2 here and element 3 below.
          for (i=1; i<length-1; i++) {
              Object o = Array.get(obj, i);
              
              if ((o != null) && o.getClass().isArray()) {
                  printValues(o,level+1);
              } else {
                  System.out.print(o+" ");
              }
          }
          // For length 1, i is 1, so the only element is not printed twice. For length 0, only the
          // brackets appear.
          if (i < length) {
             Object o = Array.get(obj, i);
             if ((o != null) && o.getClass().isArray()) {
                 printValues(o,level+1);
             } else {
                 // The last scalar is printed without a trailing space, just before the closing
                 // bracket.
                 System.out.print(o);
             }

          }
          System.out.println(tab+" ]");
       }
    }
    
    public static void printArrayValue (Object obj) {
       printValues(obj, 0);
    }
    
    public static void main (String [] args) throws Exception {
    }
    
    public static void printValues(Object [] values) throws Exception {
        for (int m=0; m<values.length; m++) {
            System.out.println("value #"+(m+1)+": ");
            
            // A null element throws NullPointerException. Arrays other than double[] and
            // double[][] print only their header line.
            if (!values[m].getClass().isArray()) {
                System.out.println(": "+values[m]);
            } else if (values[m] instanceof double []) {
                double [] array = (double []) values[m];
                System.out.println(": "+Arrays.toString(array));
            } else if (values[m] instanceof double [][]) {
                double [][] array = (double [][]) values[m];
                // Each row of a matrix is printed on its own tab-indented line.
                for (int r=0; r<array.length; r++) {
                     System.out.println("\t: "+Arrays.toString(array[r]));
                }
            }
        }        
    }
}
