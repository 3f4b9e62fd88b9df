package vm;

/**
 * All five typed arrays share one stackPointer. A push of any type advances the same index, so an
 * int and an object never occupy the same depth. Indices 18 to 36 double as fixed registers, so
 * the working stack must stay below 18 entries or pushes overwrite registers.
 */
public class StackMachine
{
	/**
	 * Executes a single opcode against the operand stacks and registers.
	 * Returns 0 when the opcode was handled, otherwise the opcode itself.
	 */
	public int execute(int opcode)
	{
		// Opcodes are handled independently and keep no state between calls beyond the fields. The
		// caller must keep stackPointer within 0 to 36, or the array access throws
		// ArrayIndexOutOfBoundsException.
		switch (opcode)
		{
			case 4:
			{
				// Push objectVar1
				objStack[stackPointer++] = objectVar1;

				return 0;
			}
			case 96:
			{
				// Push Param: 9
				intStack[stackPointer++] = 9;

				return 0;
			}
			case 41:
			{
				// Pop to register: 36
				objStack[36] = objStack[--stackPointer];
				// Clearing the vacated object slot lets the popped reference be collected. It also
				// keeps later reads of that slot as null.
				objStack[stackPointer] = null;
				return 0;
			}
			case 48:
			{
				// Push longRegister: 22
				longStack[stackPointer++] = longStack[22];

				return 0;
			}
			case 92:
			{
				// No-op
				return 0;
			}
			case 68:
			{
				// Push Param: 3
				intStack[stackPointer++] = 3;

				return 0;
			}
			case 76:
			{
				// Push Param: 4
				intStack[stackPointer++] = 4;

				return 0;
			}
			case 64:
			{
				// Push Param: 128
				intStack[stackPointer++] = 128;

				return 0;
			}
			case 1:
			{
				// Push register: 18
				objStack[stackPointer++] = objStack[18];

				return 0;
			}
			case 77:
			{
				// Add 3 to top int, then drop the top slot
				intStack[stackPointer] = 3;
				// The constant is written into the free slot just above the top, so the addition
				// reads both operands from the stack. For example, 10 at the top becomes 13, and
				// stackPointer then drops by one.
				intStack[stackPointer-1] = (intStack[stackPointer-1]) + (intStack[stackPointer]);
				stackPointer--;
				objStack[stackPointer] = null;

				return 0;
			}
			case 56:
			{
				// Push Param: 2
				intStack[stackPointer++] = 2;

				return 0;
			}
			case 6:
			{
				// Move top to register 24 and replace it with register 18
				objStack[24] = objStack[stackPointer-1];
				objStack[stackPointer-1] = objStack[18];

				return 0;
			}
			case 10:
			{
				// Push longOperand
				longStack[stackPointer++] = longOperand;

				return 0;
			}
			case 57:
			{
				// Pop two ints, push remainder
				stackPointer--;
				// Java's % takes the sign of the dividend, so -7 % 3 is -1. A zero divisor throws
				// ArithmeticException.
				intStack[stackPointer-1] = (intStack[stackPointer-1]) % (intStack[stackPointer]);

				return 0;
			}
			case 8:
			{
				// Push int 0
				intStack[stackPointer++] = 0;

				return 0;
			}
			case 55:
			{
				// Take top object into objectResult, leaving the slot empty
				objectResult = objStack[stackPointer-1];
				objStack[stackPointer-1] = null;

				return 0;
			}
			case 13:
			{
				// Push register: 24
				objStack[stackPointer++] = objStack[24];

				return 0;
			}
			case 3:
			{
				// Take the object at the read pointer into objectResult
				objectResult = objStack[pointer];
				// The read pointer walks upward through the slots released by opcode 2. Reading
				// before opcode 2 has run uses index -1 and throws.
				objStack[pointer++] = null;

				return 0;
			}
			case 36:
			{
				// Pop int, intResult = (value != 0)
				stackPointer--;
				// Any nonzero value, including negatives, maps to 1.
				intResult = (intStack[stackPointer] == 0) ? 0 : 1;

				return 0;

			}
			case 19:
			{
				// Push register: 26
				objStack[stackPointer++] = objStack[26];

				return 0;
			}
			case 78:
			{
				// Pop int into intResult
				intResult = intStack[--stackPointer];

				return 0;

			}
			case 28:
			{
				// Move top to register 35 and replace it with register 25
				objStack[35] = objStack[stackPointer-1];
				objStack[stackPointer-1] = objStack[25];

				return 0;
			}
			case 25:
			{
				// Copy register 35 into register 29 via the stack slot
				objStack[stackPointer] = objStack[35];
				objStack[29] = objStack[stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 7:
			{
				// Move top to register 27, replace it with register 24, then push register 27
				objStack[27] = objStack[stackPointer-1];
				objStack[stackPointer-1] = objStack[24];
				objStack[stackPointer++] = objStack[27];

				return 0;
			}
			case 66:
			{
				// Push Param: 39
				intStack[stackPointer++] = 39;

				return 0;
			}
			case 27:
			{
				// Push register: 25
				objStack[stackPointer++] = objStack[25];

				return 0;
			}
			case 75:
			{
				// Duplicate top int, then take it modulo 128
				intStack[stackPointer] = intStack[stackPointer-1];
				// This writes two slots above the old top, so the stack needs two free entries
				// here.
				intStack[stackPointer+1] = 128;
				stackPointer++;
				// After the increment, stackPointer-1 is the original value and stackPointer is
				// its copy, so the 128 written above is not the divisor used here.
				intStack[stackPointer-1] %= intStack[stackPointer];

				return 0;
			}
			case 5:
			{
				// Move top to register 26 and replace it with register 18
				objStack[26] = objStack[--stackPointer];
				objStack[stackPointer] = null;
				objStack[stackPointer++] = objStack[18];

				return 0;
			}
			case 38:
			{
				// Pop to register: 34
				objStack[34] = objStack[--stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 91:
			{
				// RegisterO: 20 -> stack
				objStack[stackPointer++] = objStack[20];

				return 0;
			}
			case 30:
			{
				// Pop to register: 31
				objStack[31] = objStack[--stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 60:
			{
				// Add 43 to top int and duplicate the result
				intStack[stackPointer] = 43;
				intStack[stackPointer-1] = (intStack[stackPointer-1]) + (intStack[stackPointer]);
				intStack[stackPointer] = intStack[stackPointer-1];
				stackPointer++;

				return 0;
			}
			case 9:
			{
				// Read int at the read pointer into intResult
				intResult = intStack[pointer++];

				return 0;
			}
			case 12:
			{
				// Pop to register: 27
				objStack[27] = objStack[--stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 16:
			{
				// Push operand
				intStack[stackPointer++] = operand;

				return 0;
			}
			case 17:
			{
				// Pop int, intResult = (value == 0)
				stackPointer--;
				// This is the inverse of opcode 36: 0 maps to 1, and anything else maps to 0.
				intResult = intStack[stackPointer] != 0 ? 0 : 1;

				return 0;
			}
			case 79:
			{
				// Push Param: 1
				intStack[stackPointer++] = 1;

				return 0;
			}
			case 49:
			{
				// Read long at the read pointer into longResult
				longResult = longStack[pointer++];

				return 0;
			}
			case 37:
			{
				// Place register 35 on the stack, then move it into register 25
				objStack[stackPointer] = objStack[35];
				// The value is staged one slot above the top, then moved down into register 25.
				// The extra slot is cleared again before returning, so the net depth is one
				// higher.
				objStack[stackPointer+1] = objStack[stackPointer];
				stackPointer++;
				objStack[25] = objStack[stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 23:
			{
				// Copy register 25 into register 35, then push register 25
				objStack[stackPointer] = objStack[25];
				objStack[35] = objStack[stackPointer];
				objStack[stackPointer] = null;
				objStack[stackPointer++] = objStack[25];

				return 0;
			}
			case 21:
			{
				// Pop object, intResult = (object != null)
				Object value = objStack[--stackPointer];
				objStack[stackPointer] = null;
				// Only null gives 0. Any non-null object, including an empty one, gives 1.
				intResult = value == null ? 0 : 1;
				return 0;
			}
			case 2:
			{
				// Drop operand slots and set the read pointer there
				stackPointer -= operand;
				pointer = stackPointer;

				return 0;
			}
			case 14:
			{
				// push index 27
				objStack[stackPointer++] = objStack[27];

				return 0;
			}
			case 61:
			{
				// Top int modulo 128
				intStack[stackPointer] = 128;
				// The top is replaced in place without changing the depth. For example, 300
				// becomes 44 and -5 becomes -5.
				intStack[stackPointer-1] = (intStack[stackPointer-1]) % (intStack[stackPointer]);

				return 0;
			}
			case 53:
			{
				// Push registers: 34, 19
				objStack[stackPointer++] = objStack[34];
				objStack[stackPointer++] = objStack[19];

				return 0;
			}
			case 59:
			{
				// Top int modulo 2, then drop the top slot
				intStack[stackPointer] = 2;
				// The remainder lands in the old top slot, and the decrement then discards that
				// slot, so only the values beneath it remain.
				intStack[stackPointer-1] = (intStack[stackPointer-1]) % (intStack[stackPointer]);
				stackPointer--;
				objStack[stackPointer] = null;

				return 0;
			}
			case 18:
			{
				// Pop to register 24
				stackPointer--;
				objStack[24] = objStack[stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 11:
			{
				// Long pop to register 20
				longStack[20] = longStack[--stackPointer];

				return 0;
			}
			case 20:
			{
				// Pop to register: 28
				objStack[28] = objStack[--stackPointer];
				objStack[stackPointer] = null;
				return 0;
			}
			case 15:
			{
				// Long pop to register 22
				longStack[22] = longStack[--stackPointer];

				return 0;
			}
			case 22:
			{
				// Copy top object into register 25
				objStack[stackPointer] = objStack[stackPointer-1];
				objStack[25] = objStack[stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 24:
			{
				// Pop to register: 35
				objStack[35] = objStack[--stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 26:
			{
				// Pop to register: 30
				objStack[30] = objStack[--stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 29:
			{
				// Push register: 35
				objStack[stackPointer++] = objStack[35];

				return 0;
			}
			case 31:
			{
				// Copy register 25 into register 35 via the stack slot
				objStack[stackPointer] = objStack[25];
				objStack[35] = objStack[stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 32:
			{
				// Pop to register: 32
				objStack[32] = objStack[--stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 33:
			{
				// Pop to register: 33
				objStack[33] = objStack[--stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 34:
			{
				// Duplicate top object
				objStack[stackPointer] = objStack[stackPointer-1];
				stackPointer++;

				return 0;
			}
			case 35:
			{
				// Pop top two into registers 25 and 35, then push register 25
				objStack[25] = objStack[stackPointer-1];
				// Register 25 takes the top and register 35 takes the entry below it. The stack
				// shrinks by one, and the new top becomes the old top's value.
				objStack[stackPointer-1] = null;
				objStack[35] = objStack[stackPointer-2];
				stackPointer--;
				objStack[stackPointer-1] = objStack[25];

				return 0;
			}
			case 39:
			{
				// Copy register 35 into register 25, then push register 18
				objStack[stackPointer] = objStack[35];
				objStack[25] = objStack[stackPointer];
				objStack[stackPointer] = null;
				objStack[stackPointer++] = objStack[18];

				return 0;
			}
			case 40:
			{
				// Move top to register 35 and replace it with register 18
				objStack[35] = objStack[stackPointer-1];
				objStack[stackPointer-1] = objStack[18];

				return 0;
			}
			case 42:
			{
				// Push register: 29
				objStack[stackPointer++] = objStack[29];

				return 0;
			}
			case 43:
			{
				// Push register: 30
				objStack[stackPointer++] = objStack[30];

				return 0;
			}
			case 44:
			{
				// Push register: 31
				objStack[stackPointer++] = objStack[31];

				return 0;
			}
			case 45:
			{
				// Push register: 32
				objStack[stackPointer++] = objStack[32];

				return 0;
			}
			case 46:
			{
				// Push register: 33
				objStack[stackPointer++] = objStack[33];

				return 0;
			}
			case 47:
			{
				// Push register: 34
				objStack[stackPointer++] = objStack[34];

				return 0;
			}
			case 50:
			{
				// Push registers: 26, 27, 25
				objStack[stackPointer++] = objStack[26];
				objStack[stackPointer++] = objStack[27];
				objStack[stackPointer++] = objStack[25];

				return 0;
			}
			case 51:
			{
				// Push register 24 and longRegister 20
				objStack[stackPointer++] = objStack[24];
				// Each push advances the shared index, so the long lands one slot above the
				// object.
				longStack[stackPointer++] = longStack[20];

				return 0;
			}
			case 52:
			{
				// Push registers: 28, 29, 30
				objStack[stackPointer++] = objStack[28];
				objStack[stackPointer++] = objStack[29];
				objStack[stackPointer++] = objStack[30];

				return 0;
			}
			case 54:
			{
				// Push registers: 35, 36
				objStack[stackPointer++] = objStack[35];
				objStack[stackPointer++] = objStack[36];

				return 0;
			}
			case 58:
			{
				// Drop top object
				objStack[--stackPointer] = null;

				return 0;
			}
			case 62:
			{
				// Top int modulo 2
				intStack[stackPointer] = 2;
				intStack[stackPointer-1] = (intStack[stackPointer-1]) % (intStack[stackPointer]);

				return 0;
			}
			case 63:
			{
				// Add 3 to top int and duplicate the result
				intStack[stackPointer] = 3;
				intStack[stackPointer-1] = (intStack[stackPointer-1]) + (intStack[stackPointer]);
				// The sum is written back to the old top and then copied above it. For example, a
				// top of 10 becomes 13, 13.
				intStack[stackPointer] = intStack[stackPointer-1];
				stackPointer++;

				return 0;
			}
			case 65:
			{
				// Push null
				objStack[stackPointer++] = null;

				return 0;
			}
			case 67:
			{
				// Add top two ints into the lower slot and copy the sum to the top
				intStack[stackPointer-2] = (intStack[stackPointer-2]) + (intStack[stackPointer-1]);
				// The depth is unchanged. For example, [3, 4] becomes [7, 7]. Overflow wraps, as
				// with Java int addition.
				intStack[stackPointer-1] = intStack[stackPointer-2];

				return 0;
			}
			case 69:
			{
				// Shift top int right by 5, then drop the top slot
				intStack[stackPointer] = 5;
				// >> is arithmetic and keeps the sign, so 100 becomes 3 and -64 becomes -2. The
				// shifted result is then dropped along with the top slot.
				intStack[stackPointer-1] = (intStack[stackPointer-1]) >> (intStack[stackPointer]);
				stackPointer--;
				objStack[stackPointer] = null;

				return 0;
			}
			case 70:
			{
				// Push Param: 25
				intStack[stackPointer++] = 25;

				return 0;
			}
			case 71:
			{
				// Add 47 to top int
				intStack[stackPointer] = 47;
				// This adds in place without changing the depth. For example, 10 becomes 57.
				intStack[stackPointer-1] = (intStack[stackPointer-1]) + (intStack[stackPointer]);

				return 0;
			}
			case 72:
			{
				// Duplicate top int and push 128
				intStack[stackPointer] = intStack[stackPointer-1];
				intStack[stackPointer+1] = 128;
				// The depth grows by two, so two free slots are required.
				stackPointer += 2;

				return 0;
			}
			case 73:
			{
				// Push Param: 5
				intStack[stackPointer++] = 5;

				return 0;
			}
			case 74:
			{
				// Pop two ints, push sum
				stackPointer--;
				intStack[stackPointer-1] = (intStack[stackPointer-1]) + (intStack[stackPointer]);

				return 0;
			}
			case 80:
			{
				// Push Param: 27
				intStack[stackPointer++] = 27;

				return 0;
			}
			case 81:
			{
				// Push Param: 32
				intStack[stackPointer++] = 32;

				return 0;
			}
			case 82:
			{
				// Push Param: 41
				intStack[stackPointer++] = 41;

				return 0;
			}
			case 83:
			{
				// Push Param: 53
				intStack[stackPointer++] = 53;

				return 0;
			}
			case 84:
			{
				// Clear the object stack and leave only objectVar1 on it
				int i = stackPointer-1;

				while(i >= 0) objStack[i--] = null;

				// All occupied object slots are cleared first, so no stale references remain below
				// the new top. Typed values in the other arrays are left as they were.
				stackPointer = 1;
				objStack[0] = objectVar1;

				return 0;
			}
			case 85:
			{
				// Push register: 19
				objStack[stackPointer++] = objStack[19];

				return 0;
			}
			case 86:
			{
				// Copy top object into register 21
				objStack[stackPointer] = objStack[stackPointer-1];
				objStack[21] = objStack[stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 87:
			{
				// Pop to register: 20
				objStack[20] = objStack[--stackPointer];
				objStack[stackPointer] = null;

				return 0;
			}
			case 88:
			{
				// Push registers: 21, 19
				objStack[stackPointer++] = objStack[21];
				objStack[stackPointer++] = objStack[19];

				return 0;
			}
			case 89:
			{
				// Move top to register 19 and replace it with register 18
				objStack[19] = objStack[stackPointer-1];
				objStack[stackPointer-1] = objStack[18];

				return 0;
			}
			case 90:
			{
				// Replace top with register 18
				objStack[stackPointer-1] = null;
				objStack[stackPointer-1] = objStack[18];

				return 0;
			}
			case 93:
			{
				// Add 95 to top int and duplicate the result
				intStack[stackPointer] = 95;
				intStack[stackPointer-1] = (intStack[stackPointer-1]) + (intStack[stackPointer]);
				intStack[stackPointer] = intStack[stackPointer-1];
				stackPointer++;

				return 0;
			}
			case 94:
			{
				// Length of an int array taken from an empty slot
				objStack[stackPointer++] = null;
				Object array = objStack[stackPointer-1];
				objStack[stackPointer-1] = null;
				intStack[stackPointer-1] = ((int[]) array).length;
				stackPointer--;
				objStack[stackPointer] = null;

				return 0;
			}
			case 95:
			{
				// Push Param: 69
				intStack[stackPointer++] = 69;

				return 0;
			}
			default:
				// Any unhandled opcode is returned unchanged so the caller can dispatch it
				// elsewhere. Stack and registers are untouched in that case.
				return opcode;
		}
	}

	public float floatResult;

	public double doubleResult;
	private final int[] intStack = new int[37];
	private final long[] longStack = new long[37];
	private final float[] floatStack = new float[37];
	private final double[] doubleStack = new double[37];
	private final Object[] objStack = new Object[37];

	public StackMachine(Object obj0, Object obj1)
	{
		// The two constructor objects live in registers 18 and 19, which the register-push opcodes
		// read.
		objStack[18] = obj0;
		objStack[19] = obj1;
		stackPointer = 0;
		// The read pointer starts at -1, so opcode 2 must set it before opcodes 3, 9 or 49 are
		// used.
		pointer = -1;
	}

	private int stackPointer;
	private int pointer;

	public long longResult;
	public double doubleTemp;
	public int intResult;
	public int operand;
	public long longOperand;
	public float floatTemp;

	public Object objectResult;
	public Object objectVar1;

}
