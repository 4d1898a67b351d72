/*
 * Renders an error block only when the request's BAndR.Error.Status variable equals the localized
 * BAndR.Error.Error string; for any other status only blank lines are written. The block shows an
 * icon taken from the modules URL, a header, a short error label, the error text named by
 * BAndR.Error.ErrorMsgID, and a hidden BAndR_Hidden_HasErrorDisplayed field. When
 * BAndR.Error.Patches is not "0", up to ten patch values are gathered into variables p.0 to p.9 on
 * the conduit. These values are then substituted into the message by JSPConduit.formatMessage.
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

public class BAndRErrorDisplay_inc_jsp extends HttpJspBase {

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
            // Every variable and localized string below is read or written through this one
            // conduit obtained from the request.
            JSPConduit c = JSPConduit.getJSPConduit( request );
            // The comparison runs localized text against the status variable, so the block appears
            // only on an exact string match.
            if ( c.string("BAndR.Error.Error" ).equals( c.var("BAndR.Error.Status" )))
            {
            out.write("\n\t");
            out.write("<NOBR>\n\t\t");
            out.write("<IMG\n\t\t\t\theight=\"32\"\n\t\t\t\twidth=\"32\"\n\t\t\t\tsrc=\"");
            // The icon path is the modules URL followed by a fixed BAndR image path.
            out.print(c.getModulesUrl());
            out.write("/BAndR/images/BAndRError.gif\"\n\t\t\t\talign=\"absmiddle\"/>\n\t\t");
            out.write("<SPAN class=\"head3a\">\n\t\t\t");
            out.print(c.string("BAndR.Error.ErrorHeader"));
            out.write("\n\t\t");
            out.write("</SPAN>\n\t\t");
            out.write("<SPAN class=\"errorlink2\">");
            out.write("<NOBR>\n\t\t\t");
            out.print(c.string("BAndR.Error.BAndRError" ));
            out.write("\n\t\t");
            out.write("</NOBR>");
            out.write("</SPAN>\n\t");
            out.write("</NOBR>\n\t\n\t");
            out.write("<BR />\n\t");
            out.write("<DIV class=\"width350\">\n\t\t");
            out.write("<P class=\"marginleft3\">\n\t\t\t");


			  // A count of exactly "0" takes the else branch, which prints the message without
			  // substitution.
			  c.set( "numPatches", c.var( "BAndR.Error.Patches" ));
			  if ( ! "0".equals( c.var( "numPatches")))
			  {
			  	c.set( "i",      "0" );
			  	// For example, with numPatches "3" this loop sets p.0, p.1 and p.2 and leaves i at
			  	// 3.
			  	while (c.lt(c.var("i"), c.var("numPatches")))
			  	{
			  		c.set( "pi",  c.plus( "BAndR.Error.Patch.", c.var("i")));
			  		// The lookup is done twice: pi holds a variable name built from the
			  		// BAndR.Error.Patch. prefix and the index, and that name is looked up again,
			  		// so p.<i> gets the patch value rather than its name.
			  		c.set( "p." + c.var("i"),  c.var(c.var( "pi" )) );
					c.inc( "i" );
			  	}
			 	// Padding continues from where the first loop stopped, so with 3 patches p.3 to
			 	// p.9 become empty strings; with more than 10 patches this loop does nothing and
			 	// only p.0 to p.9 reach the message.
			 	while (c.lt(c.var("i"), "10"))
			 	{
					c.set( "p." + c.var("i"),  "" );
					c.inc( "i" );
			 	}
			  	
			  	// The message ID variable names a localized string, which c.string looks up to
			  	// give the pattern used for formatting.
			  	c.set( "msg",   c.string(c.var("BAndR.Error.ErrorMsgID")) );
			  	c.set( "msgV",  JSPConduit.formatMessage( c.var( "msg" ),
						new String[]{c.var( "p.0"), c.var( "p.1"), c.var( "p.2"), c.var( "p.3"), c.var( "p.4"),
						c.var( "p.5"), c.var( "p.6"), c.var( "p.7"), c.var( "p.8"), c.var( "p.9")} ) );
			    out.write("\n\t\t\t\t");
			    // The formatted text passes through JSPConduit.toHTML before it is written into
			    // the paragraph.
			    out.print(JSPConduit.toHTML(c.var("msgV" )));
			    out.write("\n\t\t\t");

				}
				else
				{
					// With no patches, the same localized lookup is printed as is, and no
					// substitution is applied.
					c.set( "msgV",  c.string(c.var("BAndR.Error.ErrorMsgID")));
				out.write("\n\t\t\t\t");
				out.print(JSPConduit.toHTML(c.var("msgV" )));
				out.write("\n\t\t\t\t\n\t\t\t");

				}
			
            out.write("\n\t\t");
            out.write("</P>\n\t");
            out.write("</DIV>\n\t\n\t\n\t");
            out.write(" \n\t");
            // If this output sits inside a form, submitting that form sends
            // BAndR_Hidden_HasErrorDisplayed=true along with it.
            out.write("<INPUT\n\t\ttype=\"hidden\"\n\t\tname=\"BAndR_Hidden_HasErrorDisplayed\"\n\t\tvalue=\"true\"/>\n\t\t\n\t");
            out.write(" \n\t");
            out.write("<BR />\n");

            }
            out.write(" \n");
        } catch (Throwable t) {
            // On any failure the buffered partial output is discarded before handlePageException
            // runs, and the finally block releases the page context in every case.
            out = _jspx_out;
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
