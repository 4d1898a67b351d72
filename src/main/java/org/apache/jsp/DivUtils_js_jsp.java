/*
 * Writes three JavaScript functions, showDivs, hideDivs and getDivObject, into the response, with
 * each function body chosen per request from browser flags read through JSPConduit. For each
 * function the flags BAndR.BrowserIsIE, BAndR.BrowserIsNetscape4 and BAndR.BrowserIsNetscape6 are
 * tested in that order, and the first one equal to "true" picks the variant written. If none
 * matches, showDivs and hideDivs get empty bodies and getDivObject only returns null. The page
 * context is obtained before any output and released in the finally block on every path.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class DivUtils_js_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;
    
    public java.util.List getIncludes() {
	return _jspx_includes;
    }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
				    throws java.io.IOException, ServletException {
    
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;



    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write('\n');
 // Every flag test below reads through this conduit, so it has to be fetched before the first
 // function body is written.
 JSPConduit c = JSPConduit.getJSPConduit(request); 
      // The declared parameter is not read by any variant: the loops walk the JavaScript arguments
      // object, so a call such as showDivs("a", "b") handles both ids.
      out.write(" \nfunction showDivs(\n\tdiv01)\t");
      out.write(" \n{\n\t");
 // Because the test is "true".equals(...), a missing (null) flag counts as false; with else-if, if
 // two flags are "true" only the first one in this order is used.
 if ("true".equals(c.var("BAndR.BrowserIsIE"))) { 
      // The loop header is split across two writes that join into "for( var i=0;
      // i<arguments.length; i++ )".
      out.write("\n\t\tfor( var i=0; i");
      // Ids with no matching document.all entry are skipped instead of raising a script error.
      out.write("<arguments.length; i++ )\n\t\t{\n\t\t\tif ( document.all[arguments[i]] ) \n\t\t\t{\n\t\t\t\tdocument.all[arguments[i]].style.visibility = \"visible\";\n\t\t\t} ");
      out.write(" \n\t\t} ");
 } else if ("true".equals(c.var("BAndR.BrowserIsNetscape4"))) { 
      out.write("\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\n\t\t{\n\t\t\tif ( arguments[i] ) \n\t\t\t{\n\t\t\t\tdocument.layers[arguments[i]].visibility = \"show\";\n\t\t\t} ");
      out.write(" \n\t\t} ");
 } else if ("true".equals(c.var("BAndR.BrowserIsNetscape6"))) { 
      out.write("\n\t\tfor( var i=0; i");
      // getElementById yields null for an unknown id, so the null check makes such ids a no-op.
      out.write("<arguments.length; i++ )\n\t\t{\n\t\t\tif ( arguments[i] ) \n\t\t\t{\n\t\t\t\tvar layer = document.getElementById( arguments[i] );\n\t\t\t\tif ( layer != null )\n\t\t\t\t{\n\t\t\t\t\tlayer.style.visibility = \"visible\";\n\t\t\t\t} ");
      out.write(" \n\t\t\t} ");
      out.write(" \n\t\t} ");
 } 
      // Closes showDivs; when no flag matched, the body between the braces is empty and calls do
      // nothing.
      out.write("\n}");
      out.write(' ');
      out.write(' ');
      out.write("\nfunction hideDivs(\n\tdiv01)\t");
      out.write(" \n{\n\t");
 // The flags are read again for each function, so all three functions come out with the same
 // variant for one request.
 if ("true".equals(c.var("BAndR.BrowserIsIE"))) { 
      out.write("\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\n\t\t{\n\t\t\tif ( document.all[arguments[i]] ) \n\t\t\t{\n\t\t\t\tdocument.all[arguments[i]].style.visibility = \"hidden\";\n\t\t\t} ");
      out.write(" \n\t\t} ");
 } else if ("true".equals(c.var("BAndR.BrowserIsNetscape4"))) { 
      out.write("\n\t\tfor( var i=0; i");
      // This variant uses the layer-style values "hide" and "show" on the layer itself, not on a
      // style object.
      out.write("<arguments.length; i++ )\n\t\t{\n\t\t\tif ( document.layers[arguments[i]] ) \n\t\t\t{\n\t\t\t\tdocument.layers[arguments[i]].visibility = \"hide\";\n\t\t\t} ");
      out.write(" \n\t\t} ");
 } else if ("true".equals(c.var("BAndR.BrowserIsNetscape6"))) { 
      out.write("\n\t\tfor( var i=0; i");
      out.write("<arguments.length; i++ )\n\t\t{\n\t\t\tif ( arguments[i] ) \n\t\t\t{\n\t\t\t\tvar layer = document.getElementById( arguments[i] );\n\t\t\t\tif ( layer != null )\n\t\t\t\t{\n\t\t\t\t\tlayer.style.visibility = \"hidden\";\n\t\t\t\t} ");
      out.write(" \n\t\t\t} ");
      out.write(" \n\t\t} ");
 } 
      out.write("\n}");
      out.write(' ');
      out.write(' ');
      out.write("\nfunction getDivObject(\n\tdivName)\t");
      out.write(" \n{\n\t");
 if ("true".equals(c.var("BAndR.BrowserIsIE"))) { 
      out.write("\n\t\tif (document.all[divName] ) \n\t\t{\n\t\t\treturn document.all[divName];\n\t\t} ");
 } else if ("true".equals(c.var("BAndR.BrowserIsNetscape4"))) { 
      out.write("\n\t\tif ( document.layers[divName] ) \n\t\t{\n\t\t\treturn document.layers[divName];\n\t\t} ");
 } else if ("true".equals(c.var("BAndR.BrowserIsNetscape6"))) { 
      out.write("\n\t\treturn document.getElementById( divName );\n\t");
 } 
      // The trailing return is written after every variant, so a lookup that finds nothing, or a
      // request with no flag set, gives the caller null.
      out.write("\n\n\treturn null;\n}");
      out.write(' ');
      out.write(' ');
      out.write("\n");
    } catch (Throwable t) {
	// Output written before the failure is discarded so that the error handling starts from an
	// empty buffer.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the page context is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
