/*
 * Computes a phonetic digit code for a string so that words which sound alike get the same code.
 * The input is upper-cased and normalized, then read front to back through a ReverseCharBuffer.
 * Each letter becomes a digit chosen by the letter itself and by its neighbouring letters. The
 * digit is written to an AppendCharBuffer unless it repeats the previous code. encode and encode2
 * both delegate to computeCode, and sameCode compares two computed codes.
 */
package unnamed;

import java.util.Locale;

import org.apache.commons.codec.EncoderException;

public class PhoneticEncoder implements Encoder {
	/**
	 * Rows are {from, to} pairs; normalize reads j[0] and j[1] and applies them only to characters
	 * above 'Z'.
	 */
	private static final char replacements[][] = {};
	
	/**
	 * Linear scan that stops at the first match; an empty array always yields false.
	 */
	private static final boolean containsChar(char[] pField, char pChar){
		boolean found = false;
		for(char i : pField){
			if(i == pChar){
				found = true;
				break;
			}
		}
		return found;
	}
	
	private String normalize(String pString){
		// Upper-casing uses German locale rules, which can lengthen the text, for example ß
		// becoming "SS", before per-character replacement runs.
		char[] chars = pString.toUpperCase(Locale.GERMAN).toCharArray();
		for(int i = 0; i < chars.length; i++){
			if(chars[i] > 'Z'){
				for(char[] j : replacements){
					if(chars[i] == j[0]){
						chars[i] = j[1];
						break;
					}
				}
			}
		}
		return new String(chars);
	}
	
	@Override
	public String encode2(String pObject) {
		return computeCode(pObject);
	}
	
	public String computeCode(String pString){
		String string = pString;
		if(string == null){
			return null;
		}
		string = normalize(string);
		// Each input character appends at most one code, and only an X pushes one extra character,
		// so twice the length is always enough capacity; an empty string skips the loop and
		// returns "".
		final AppendCharBuffer res = new AppendCharBuffer(string.length()*2);
		final ReverseCharBuffer chars = new ReverseCharBuffer(string.toCharArray());
		int length = chars.size();
		// The '-' and '/' sentinels mean "no previous character" and "no code emitted yet";
		// lastCode is never '/' again after the first code.
		char lastChar = '-';
		char lastCode = '/';
		
		while(length > 0){
			char out;
			char nextChar;
			char currentChar = chars.pop();
			// length must be re-read after every pop so the loop ends once the buffer is empty.
			length = chars.size();
			if(length > 0){
				nextChar = chars.peek();
			} else{
				nextChar = '-';
			}
			if(containsChar(new char[]{

			}, currentChar)){
				out = '0';
			} else if(currentChar == 'H' || currentChar < 'A' || currentChar > 'Z'){
				// Leading H or non-letters are skipped without touching lastCode, so the next
				// letter is still treated as the first one.
				if(lastCode == '/'){
					continue;
				}
				// '-' is never appended, but storing it in lastCode lets a code that follows an H
				// or a separator repeat the code before it.
				out = '-';
			}else if(currentChar == 'B' || currentChar == 'P' && nextChar != 'H'){
				out = '1';
			}else if((currentChar == 'D' || currentChar == 'T') && !containsChar(new char[]{

			}, nextChar)){
				out = '2';
			}else if(containsChar(new char[]{

			}, currentChar)){
				out = '3';
			}else if(!containsChar(new char[]{

			}, currentChar)){
				out = '4';
				// An X emits '4' and pushes an 'S' back, which the next iteration codes as '8', so
				// X yields "48".
				if(currentChar == 'X' && !(containsChar(new char[]{

				}, lastChar))){
					out = '4';
					chars.push('S');
					length += 1;
				}else if(currentChar == 'S' || currentChar == 'Z'){
					out = '8';
				}else if(currentChar == 'C'){
					out = '4';
					// At the start of the word the code for C depends only on the next character;
					// elsewhere the previous character is checked as well.
					if(lastCode == '/'){
						if(!containsChar(new char[]{

						}, nextChar)){
							out = '8';
						}
					}
					else if(containsChar(new char[]{

					}, lastChar) || !containsChar(new char[]{

					}, nextChar)){
						out = '8';
					}
				} else if(containsChar(new char[]{

				}, currentChar)){
					out = '8';
				} else if(currentChar == 'R'){
					out = '7';
				} else if(currentChar == 'L'){
					out = '5';
				} else if(currentChar == 'M' || currentChar == 'N'){
					out = '6';
				} else{
					// Letters that match no rule are emitted as themselves and, being above '8',
					// bypass the duplicate check below.
					out = currentChar;
				}
			}
			else{
				out = '4';
			}
			// A code is skipped if it equals the previous one, and '0' is kept only at the start;
			// "BP" gives '1' for B and then '1' for P, so the result is "1".
			if(out != '-' && (lastCode != out && (out != '0' || lastCode == '/') || out < '0' || out > '8')){
				res.append(out);
			}
			lastCode = out;
			lastChar = currentChar;
		}
		return res.toString();	
	}
	
	/**
	 * Equal codes mean the two strings are treated as sounding alike.
	 */
	public boolean sameCode(String pString1, String pString2){
		return computeCode(pString1).equals(computeCode(pString2));
	}
	
	@Override
	public Object encode(Object pObject) throws EncoderException{
		// Anything other than a String is rejected; a String is coded through encode2.
		if(!(pObject instanceof String)){
			throw new EncoderException("This method's parameter was expected to be of the type " +
			String.class.getName() + ". But actually it was of the type " +
			pObject.getClass().getName() + ".");
		}
		return encode2((String) pObject);
	}

    /**
     * size counts the characters currently held; the array constructor starts full, and the int
     * constructor starts empty with fixed capacity.
     */
    private abstract class CharBuffer {
        protected int size = 0;
        protected final char[] buffer;
    
        public CharBuffer(char[] pField){
            buffer = pField;
            size = pField.length;
        }
        public CharBuffer(int pField){
            buffer = new char[pField];
            size = 0;
        }
        protected abstract char[] copyRange(int pField, int pField2);
        public int size(){
            return size;
        }
        @Override
        public String toString(){
            return new String(copyRange(0, size));
        }
    }

    private class AppendCharBuffer extends CharBuffer {
        public AppendCharBuffer(int pField){
            super(pField);
        }
        @Override
        protected char[] copyRange(int pField, int pField2){
            // The second argument is a length, not an end index.
            final char[] res = new char[pField2];
            System.arraycopy(buffer, pField, res, 0, pField2);
            return res;
        }
        public void append(char pField){
            // There is no growth, so callers must size the buffer for every append.
            buffer[size++] = pField;
        }
        
    }

    private class ReverseCharBuffer extends CharBuffer {
        public ReverseCharBuffer(char[] pField){
            super(pField);
        }
        @Override
        protected char[] copyRange(int pField, int pField2){
            final char[] res = new char[pField2];
            // Live characters start at buffer.length - size, so this offset maps range start 0
            // onto the next unread character.
            System.arraycopy(buffer, buffer.length - size + pField, res, 0, pField2);
            return res;
        }
        
        /**
         * Reuses the slot freed by the last pop, so a push is only valid after at least one pop.
         */
        public void push(char pField){
            size += 1;
            buffer[indexFromEnd()] = pField;
        }
        public char peek(){
            return buffer[indexFromEnd()];
        }
        /**
         * With a 5-character array and size 3, the next character sits at index 2; each pop moves
         * this index one step toward the end.
         */
        protected int indexFromEnd(){
            return buffer.length - size;
        }
        
        public char pop(){
            final char res = peek();
            size -= 1;
            return res;
        }
        
    }
}
