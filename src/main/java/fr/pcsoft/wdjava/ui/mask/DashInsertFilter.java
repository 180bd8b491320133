/*
 * Guides entry of a dash-separated number one keystroke at a time. The displayed text is split on
 * dashes, and the index and length of the last block decide whether a typed digit or dash is
 * dropped, kept, or followed by an automatic dash. Blocks 0 and 1 have fixed sizes, while blocks 2
 * and 3 share a digit budget with the earlier blocks. Completing block 3 also appends a weighted
 * check digit. Whenever a dash is added, the resulting positions are written to the shared static
 * InputMaskFilter.m_oVars.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;


final class DashInsertFilter implements TextFilter {

    final InputMaskFilter inputMask;

    DashInsertFilter(InputMaskFilter inputMask) {
        this.inputMask = inputMask;
    }

    @Override
    public final String filter(String text, int caretPosition, FieldEditor textField) {

        // Only a single typed character is handled. Longer input, and any character that is
        // neither a digit nor '-' (45), is returned unchanged.
        if(text.length() == 1) {

            char _ch = text.charAt(0);

            if(Character.isDigit(_ch) || _ch == 45){
                String _str = textField.getTexteAffiche();

                // The limit of -1 keeps trailing empty strings. So "12-" gives two blocks, and the
                // last block has length 0, which means a new block has just begun.
                String _split [] = _str.split("-",-1);
                int _blocIndex = _split.length-1;
                int _blocLength = _split [_blocIndex].length();

                // In every case a non-dash is dropped once the block is full, and a dash is
                // appended when a digit fills the block. Example: in block 0 with "12" shown,
                // typing 3 returns "3-" and sets both m_oVars entries to 4.
                switch (_blocIndex){

                    case 0:
                        if(_blocLength == 3 && _ch != 45){
                            text = "";
                        }else if(Character.isDigit(_ch) && _blocLength == 2){
                            text += "-";
                            InputMaskFilter.m_oVars [0] = _str.length()+2;
                            InputMaskFilter.m_oVars [1] = _str.length()+2;
                        }
                        break;
                    case 1:
                        if(_blocLength == 5 && _ch != 45){
                            text = "";
                        }else if(Character.isDigit(_ch) && _blocLength == 4){
                            text += "-";
                            InputMaskFilter.m_oVars [0] = _str.length()+2;
                            InputMaskFilter.m_oVars [1] = _str.length()+2;
                        }
                        break;
                    case 2:
                        // Blocks 1 and 2 together are allowed 8 digits. With 4 digits in block 1,
                        // block 2 is full at 4, and the dash is added along with the digit typed
                        // while 3 are present.
                        if(_blocLength == (8-_split [1].length()) && _ch != 45){
                            text = "";
                        }else if(Character.isDigit(_ch) && _blocLength == (7-_split [1].length())){
                            text += "-";
                            InputMaskFilter.m_oVars [0] = _str.length()+2;
                            InputMaskFilter.m_oVars [1] = _str.length()+2;
                        }
                        break;
                    case 3:
                        // Blocks 1, 2 and 3 together are allowed 9 digits. The digit that
                        // completes block 3 brings the dash and the check digit with it.
                        if(_blocLength == (9-(_split [1].length()+_split [2].length())) && _ch != 45){
                            text = "";
                        }else if(Character.isDigit(_ch) && _blocLength == (8-(_split [1].length()+_split [2].length()))){
                            text += "-";
                            // Rebuilds the full text as it will look after insertion at
                            // caretPosition, with every dash removed. This way the check digit
                            // covers all digits, including the one just typed.
                            String _complex = StringUtils.replace(_str.substring(0,caretPosition)+text+_str.substring(caretPosition),"-","");
                            int _iSize = _complex.length();
                            int _iResult = 0;

                            // weighted sum of the digits (weights 1 and 3) for the check digit
                            for(int _i = 0;_i < _iSize; _i++){

                                char _digit = _complex.charAt(_i);

                                if(_i % 2 == 0){
                                    _iResult += Character.digit(_digit,10);
                                }else{
                                    _iResult += 3*Character.digit(_digit,10);
                                }
                            }

                            // Raises the sum to the next multiple of 10. A sum of 47 gives 3, and
                            // a sum of 50 gives 10, which is then set to 0.
                            int _iControl = 10 - (_iResult % 10);

                            if (_iControl == 10){
                                _iControl = 0;
                            }

                            String _ctrlNumber;

                            if(_iControl != 10){
                                _ctrlNumber = text + _iControl;
                            }else{
                                _ctrlNumber = text +"";
                            }

                            // Both positions are set just past the inserted string. That string is
                            // the typed digit, the dash and the check digit, so 3 is added to the
                            // displayed length.
                            InputMaskFilter.m_oVars [0] = _str.length()+_ctrlNumber.length();
                            InputMaskFilter.m_oVars [1] = _str.length()+_ctrlNumber.length();

                            text = _ctrlNumber;
                        }

                        break;
                    case 4:
                        // The last block accepts any number of digits and drops a typed dash.
                        // Block indexes above 4 have no case, so their input passes through.
                        if(!Character.isDigit(_ch))
                            text = "";
                        break;
                }
            }

        }

        return text;
    }
}
