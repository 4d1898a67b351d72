/*
 * Writes JavaScript source that BAndRFrameSet_jsp includes inside its SCRIPT block, so the body is
 * script text even though the content type set here is text/html. It declares a global
 * authenticated flag and a frame-load counter, then defines three functions. frameLoaded counts
 * its calls, and on the fourth it points the main BAndR form at the BAndR.ContentURL value and
 * submits it. initBAndRFrameSet, which the frameset's onLoad calls, supplies one of those calls,
 * and processOnComplete either closes the window or posts the onComplete value through the return
 * form.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class BAndRFrameSet_js_jsp extends HttpJspBase {

    static private Vector _jspx_includes;
    public List getIncludes() {return _jspx_includes;}

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\n");
            // The conduit supplies the two request values spliced into the script,
            // BAndR.ContentURL and onComplete.
            JSPConduit c = JSPConduit.getJSPConduit( request );
            out.write(" \nvar bBAndR_iManagerAuthenticated = true;\n\n");
            out.write(" \nvar\tiFrameLoadCount = 0;\n\n\n\n");
            out.write(" \nfunction frameLoaded(\n\tsName)\t");
            out.write(" \n{\n\t");
            // The counter is compared with exactly 4, so the submit fires once, on the fourth
            // call; any later calls push it past 4 and do nothing.
            out.write(" \n\tiFrameLoadCount += 1;\n\tif (4 == iFrameLoadCount)\n\t{\n\t\t");
            out.write(" \n\t\twith (getMainBAndRForm())\n\t\t{\n\t\t\t");
            out.write(" \n\t\t\taction = \"");
            // The content URL is written directly between the quotes of the action assignment.
            out.print(c.var("BAndR.ContentURL"));
            out.write("\";\n\t\t\tsubmitMain();\n\t\t} ");
            out.write(" \n\t} ");
            out.write(" \n} ");
            out.write(" \nfunction initBAndRFrameSet()\n{\n\t");
            out.write(" \n\tframeLoaded( \"BAndR_FrameSet\" );\n} ");
            out.write(" \nfunction processOnComplete()\n{\n\t");
            // If the window has no parent, or the parent has no defined Content frame, the window
            // is closed and nothing is submitted.
            out.write(" \n\tif ((null == parent)         ||\n\t\t(null == parent.Content) ||\n\t\t(!(isDefined( parent.Content ))))\n\t{\n\t\t");
            out.write(" \n\t\twindow.close();\n\t\treturn;\n\t} ");
            out.write(" \n\twith (getReturnBAndRForm())\n\t{\n\t\tonComplete.value = \"");
            // The onComplete value passes through JSPConduit.toScript before it is placed inside
            // the quoted string literal.
            out.print(JSPConduit.toScript(c.var( "onComplete" )));
            out.write("\";\n\t\tsubmit();\n\t} ");
            out.write(" \n} ");
            out.write(" \n");
        } catch (Throwable t) {
            // On failure the buffered script text is discarded, the exception goes to
            // handlePageException, and the page context is released in finally.
            out = _jspx_out;
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
