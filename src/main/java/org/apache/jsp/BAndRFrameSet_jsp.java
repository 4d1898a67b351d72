/*
 * Serves the top-level BAndR frameset page. It sets a panel ID on the request, includes the
 * definitions page, and then writes an HTML 4.0 document. The document head pulls in shared
 * content, styles and scripts along with the BAndRFrameSet_js script, and the body is a three-row
 * frameset. The banner, content and navigation frames load BAndR.BannerURL, BAndR.EmptyURL and a
 * derived navURL. The frameset's onLoad calls initBAndRFrameSet, which feeds the load counter that
 * later submits the main form to the content URL.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndRFrameSet_jsp extends HttpJspBase {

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

            out.write('\n');
            JSPConduit c = JSPConduit.getJSPConduit( request );

	// The panel ID is set before the definitions include, so it is already present on the conduit
	// when that include runs.
	c.set( "BAndR.PanelID", "BAndR.BAndRFrameSet" );

            out.write('\n');
            // Each include passes flush as true, so output written so far is flushed first and the
            // included text lands exactly at this point.
            JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
            // Exceptions thrown after the DOCTYPE are printed here and handed on to the outer
            // handler.
            try {
            out.write("<HTML>\n\t");
            out.write("<HEAD>\n\t\t");
            out.write("<TITLE>\n\t\t\t");
            out.print(c.string("BAndR.FrameSet.Title" ) );
            out.write("\n\t\t");
            out.write("</TITLE>\n\n\t\t");
            // The shared content, style and script includes run in this order, inside the HEAD
            // element and after the title.
            JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
            out.write("\n\t\t");
            JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
            out.write("\n\t\t");
            JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
            out.write("\n\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
            out.write("<!--\n\t\t\t\t");
            out.write(" \n\t\t\t\t");
            // The frameset script is wrapped in HTML comment markers within the SCRIPT element,
            // which makes initBAndRFrameSet and processOnComplete available to this page.
            JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRFrameSet_js.jsp"), out, true);
            out.write("\n\t\t\t//-->\n\t\t");
            out.write("</SCRIPT>\n\t");
            out.write("</HEAD>\n\n\n\t");
            out.write(" \n\t");
            // The rows place a 130px banner at the top and a 60px navigation bar at the bottom,
            // and the content frame takes the remaining height, with no frame borders or spacing.
            out.write("<FRAMESET\n\t\t\tname=\"BAndRFrameSet\"\n\t\t\trows=\"130px,*,60px\"\n\t\t\tframespacing=\"0\"\n\t\t\tframeborder=\"no\"\n\t\t\tonLoad=\"initBAndRFrameSet()\">\n\n\t\t");
            out.write(" \n\t\t");
            out.write("<FRAME\n\t\t\t\tname=\"BAndR_BannerFrame\"\n\t\t\t\tscrolling=no\n\t\t\t\tsrc=\"");
            out.print(c.var("BAndR.BannerURL" ) );
            out.write("\"/>\n\n\t\t");
            out.write(" \n\t\t");
            out.write("<FRAME\n\t\t\t\tname=\"BAndR_ContentFrame\"\n\t\t\t\t");
            // Only the exact string "true" adds scrolling=auto; in every other case the attribute
            // is left out.
            if ( "true".equals(c.var("BAndR.BrowserIsNetscape" )))
            {
				out.write("\n\t\t\t\t\tscrolling=auto\n\t\t\t\t");
            }
            out.write("\n\t\t\t\tsrc=\"");
            // The content frame starts on the empty URL and receives real content only when the
            // main form is submitted after four frame loads.
            out.print(c.var("BAndR.EmptyURL" ) );
            out.write("\"/>\n\n\t\t\t\t\n\t\t");
            // FinishDisabled=true is added to the navigation URL as an extra "&" parameter, so the
            // navigation frame is requested with Finish disabled.
            c.set( "navURL", c.plus( c.var( "BAndR.NavURL" ), "&BAndR.FinishDisabled=true" ) );
            out.write("\n\t\t");
            out.write("<FRAME\n\t\t\t\tname=\"BAndR_NavigationFrame\"\n\t\t\t\tscrolling=no\n\t\t\t\tsrc=\"");
            out.print(c.var( "navURL" ) );
            out.write("\"/>\n\t");
            out.write("</FRAMESET>\n");
            out.write("</HTML> ");
            }
            catch( Exception e )
            {
				e.printStackTrace();
				throw e;
            }
            // This newline is written only when the inner block completes without throwing.
            out.write('\n');
        } catch (Throwable t) {
            // The outer handler discards buffered output, including anything written after the
            // DOCTYPE, before it delegates to handlePageException.
            out = _jspx_out;
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
