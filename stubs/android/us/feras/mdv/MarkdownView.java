// Stand-in for markdownview: a WebView that turns Markdown text into HTML (with a CSS file) and shows it.
package us.feras.mdv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkdownView extends WebView {

    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*\\s*$");
    private static final Pattern RULE = Pattern.compile("^\\s{0,3}([-*_])(\\s*\\1){2,}\\s*$");
    private static final Pattern BULLET = Pattern.compile("^\\s{0,3}[-*+]\\s+(.*)$");
    private static final Pattern NUMBERED = Pattern.compile("^\\s{0,3}\\d+[.)]\\s+(.*)$");
    private static final char HARD_BREAK = '\u0000';
    private static final Pattern QUOTE = Pattern.compile("^\\s{0,3}>\\s?(.*)$");

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMarkdown(String markdown, String cssFileUrl) {
        String html = "<html><head><meta charset=\"utf-8\">"
                + (cssFileUrl == null ? "" : "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + TextUtils.htmlEncode(cssFileUrl) + "\" />")
                + "</head><body>" + toHtml(markdown == null ? "" : markdown) + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    /** Block level: headings, rules, fenced code, quotes, bullet and numbered lists, paragraphs. */
    static String toHtml(String markdown) {
        String[] lines = markdown.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
        StringBuilder out = new StringBuilder();
        StringBuilder paragraph = new StringBuilder();
        String list = null; // "ul" or "ol" while inside a list
        int i = 0;
        while (i < lines.length) {
            String line = lines[i];
            Matcher m;
            if (line.trim().startsWith("```")) {
                flushParagraph(out, paragraph);
                list = closeList(out, list);
                StringBuilder code = new StringBuilder();
                i++;
                while (i < lines.length && !lines[i].trim().startsWith("```")) {
                    code.append(TextUtils.htmlEncode(lines[i])).append('\n');
                    i++;
                }
                out.append("<pre><code>").append(code).append("</code></pre>\n");
                i++;
                continue;
            }
            if (line.trim().isEmpty()) {
                flushParagraph(out, paragraph);
                list = closeList(out, list);
            } else if ((m = HEADING.matcher(line)).matches()) {
                flushParagraph(out, paragraph);
                list = closeList(out, list);
                int level = m.group(1).length();
                out.append("<h").append(level).append('>').append(inline(m.group(2))).append("</h").append(level).append(">\n");
            } else if (RULE.matcher(line).matches()) {
                flushParagraph(out, paragraph);
                list = closeList(out, list);
                out.append("<hr />\n");
            } else if ((m = QUOTE.matcher(line)).matches()) {
                flushParagraph(out, paragraph);
                list = closeList(out, list);
                StringBuilder quote = new StringBuilder(m.group(1));
                while (i + 1 < lines.length && (m = QUOTE.matcher(lines[i + 1])).matches()) {
                    quote.append('\n').append(m.group(1));
                    i++;
                }
                out.append("<blockquote>").append(toHtml(quote.toString())).append("</blockquote>\n");
            } else if ((m = BULLET.matcher(line)).matches() || (m = NUMBERED.matcher(line)).matches()) {
                flushParagraph(out, paragraph);
                String kind = BULLET.matcher(line).matches() ? "ul" : "ol";
                if (!kind.equals(list)) {
                    closeList(out, list);
                    out.append('<').append(kind).append(">\n");
                    list = kind;
                }
                out.append("<li>").append(inline(m.group(1))).append("</li>\n");
            } else {
                list = closeList(out, list);
                if (paragraph.length() > 0) {
                    // two trailing spaces end a line with a hard break
                    paragraph.append(paragraph.toString().endsWith("  ") ? HARD_BREAK : '\n');
                }
                paragraph.append(line);
            }
            i++;
        }
        flushParagraph(out, paragraph);
        closeList(out, list);
        return out.toString();
    }

    private static void flushParagraph(StringBuilder out, StringBuilder paragraph) {
        if (paragraph.length() == 0) return;
        out.append("<p>").append(inline(paragraph.toString().trim())).append("</p>\n");
        paragraph.setLength(0);
    }

    private static String closeList(StringBuilder out, String list) {
        if (list != null) out.append("</").append(list).append(">\n");
        return null;
    }

    /** Span level: code, images, links, bold, italic; everything else is escaped. */
    static String inline(String text) {
        StringBuilder out = new StringBuilder();
        String[] parts = text.split("`", -1);
        for (int p = 0; p < parts.length; p++) {
            // odd parts sit between backticks (an unmatched last backtick stays literal)
            if (p % 2 == 1 && p < parts.length - 1) {
                out.append("<code>").append(TextUtils.htmlEncode(parts[p])).append("</code>");
            } else {
                if (p % 2 == 1) out.append('`');
                out.append(spans(TextUtils.htmlEncode(parts[p])));
            }
        }
        return out.toString().replace(String.valueOf(HARD_BREAK), "<br />\n");
    }

    private static String spans(String s) {
        s = s.replaceAll("!\\[([^\\]]*)\\]\\(([^)\\s]+)\\)", "<img src=\"$2\" alt=\"$1\" />");
        s = s.replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
        s = s.replaceAll("(\\*\\*|__)(?=\\S)(.+?)(?<=\\S)\\1", "<strong>$2</strong>");
        s = s.replaceAll("(?<![\\w*])([*_])(?=\\S)(.+?)(?<=\\S)\\1(?![\\w*])", "<em>$2</em>");
        return s;
    }
}
