/*
 * Marshals arrays of FullValueDescription as the CORBA sequence type ValueDescSeq. write and read
 * use the same layout, so they must stay in step: a long element count, then each element through
 * FullValueDescriptionHelper. insert and extract move that encoding into and out of an Any. type()
 * supplies the TypeCode that the Any is tagged with.
 */
package com.sun.org.omg.SendingContext.CodeBasePackage;

import org.omg.CORBA.ValueDefPackage.FullValueDescription;
import org.omg.CORBA.ValueDefPackage.FullValueDescriptionHelper;

import org.omg.CORBA.Any;

public final class ValueDescSeqHelper {
    private static String _id = "IDL:omg.org/SendingContext/CodeBase/ValueDescSeq:1.0";

    public ValueDescSeqHelper() {
    }

    public static FullValueDescription[] extract(Any a) {
	org.omg.CORBA.portable.InputStream in = a.create_input_stream();
	return read(in);
    }

    public static String id() {
	String s = _id;
	return s;
    }

    public static void insert(Any a, FullValueDescription[] that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	a.type(type());
	write(out, that);
	// The value is first written to a scratch stream and then read back into the Any under the
	// alias TypeCode, so the Any ends up holding the encoded sequence.
	a.read_value(out.create_input_stream(), type());
    }

    public static FullValueDescription[] read(org.omg.CORBA.portable.InputStream istream) {
	FullValueDescription value[] = null;
	int _len0 = istream.read_long();
	// A negative count from the stream makes this allocation throw NegativeArraySizeException; a
	// count of zero yields an empty array.
	value = new FullValueDescription[_len0];
	for (int _o1 = 0; _o1 < value.length; ++_o1)
	    value[_o1] = FullValueDescriptionHelper.read(istream);
	return value;
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Built once under the class lock and then reused: the element TypeCode is wrapped in an
     * unbounded sequence (bound 0), and that is wrapped in an alias carrying the repository id and
     * the name ValueDescSeq.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
	if (__typeCode == null) {
	    __typeCode = FullValueDescriptionHelper.type();
	    __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
	    __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(ValueDescSeqHelper.id(), "ValueDescSeq", __typeCode);
        }
        return __typeCode;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, FullValueDescription[] value) {
	// For a two-element array this writes the long 2 and then the two descriptions in index order.
	ostream.write_long(value.length);
	for (int _i0 = 0; _i0 < value.length; ++_i0)
	    FullValueDescriptionHelper.write(ostream, value[_i0]);
    }

}
