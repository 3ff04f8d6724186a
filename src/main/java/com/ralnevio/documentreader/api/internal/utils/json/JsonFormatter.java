/*
 * Re-indents a JSON string in one character scan: spaces outside string literals are dropped, an
 * opening bracket raises the indent and starts a new line, a closing bracket lowers it and goes on
 * its own line, and a comma outside strings breaks the line. Each quote toggles the in-string flag
 * that keeps spaces and commas inside values intact.
 */
package com.ralnevio.documentreader.api.internal.utils.json;

public class JsonFormatter {
    /**
     * Example: {"a":[1,2]} becomes six lines, {, "a":[, 1,, 2, ], }, indented 0, 2, 4, 4, 2 and 0
     * spaces.
     */
    public static String prettyPrintJSON(String in) {
        StringBuilder output = new StringBuilder();
        boolean inStringLiteral = false;
        int indentation = 0;

        for (char c : in.toCharArray()) {
            switch (c) {
                case ' ':
                    if (inStringLiteral) output.append(c);
                    break;
                case '{':
                case '[':
                    output.append(c);

                    indentation++;

                    appendIndentedNewLine(indentation, output);
                    break;
                case '}':
                case ']':
                    indentation--;

                    appendIndentedNewLine(indentation, output);

                    output.append(c);
                    break;
                case '"':
                    output.append(c);

                    inStringLiteral = !inStringLiteral;
                    break;
                case ',':
                    output.append(c);

                    if (!inStringLiteral) appendIndentedNewLine(indentation, output);
                    break;
                default:
                    output.append(c);
                    break;
            }
        }

        return output.toString();
    }

    /**
     * Adds two spaces per level; a level of zero or less adds none.
     */
    private static void appendIndentedNewLine(int indentation, StringBuilder stringBuilder) {
        stringBuilder.append("\n");

        for (int i = 0; i < indentation; i++) {
            stringBuilder.append("  ");
        }
    }
}
