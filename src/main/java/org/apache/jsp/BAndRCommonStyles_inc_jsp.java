/*
 * Writes the shared style block for the BAndR pages as an HTML fragment. It emits fixed inline CSS
 * classes, then a link to hf_style.css under the conduit's modules URL. The conduit is used only
 * for that URL. Errors are handled the same way as in the other pages: the buffer is cleared and
 * the error passed to the page context.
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

public class BAndRCommonStyles_inc_jsp extends HttpJspBase
{
	/**
	 * Only assigned null here, so getIncludes returns null.
	 */
	static private Vector _jspx_includes = null;

	public List getIncludes()
	{
		return _jspx_includes;
	} // getIncludes()

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		try
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Uses no error page, requires a session, and sets an 8192-byte auto-flushing buffer.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

 
			 out.write("\n");
        
        JSPConduit	conduit = JSPConduit.getJSPConduit( request );

      
 
			 out.write(" ");
			out.write("\n");
			out.write("<STYLE type=\"text/css\">\n\t");
			out.write("<!--\n\t\t");
			// Defines classes used by other pages, such as borderwidth0 in the banner's table
			// cells.
			out.write(" \n\t\t.borderwidth0\n\t\t{\n\t\t\tborder-width: 0px\n\t\t}\n\t\t\n\t\t.errorlink2\n\t\t{\n\t\t\tcolor: #c82727;\n\t\t\tmargin-top: 2px\n\t\t}\n\t\t\n\t\t.formdescriptextml0border0\n\t\t{\n\t\t\tcolor: #355263;\n\t\t\tfont-size: 0.8em;\n\t\t\tmargin-left: 0;\n\t\t\tborder: 0\n\t\t}\n\n\t\t.progressarea\n\t\t{\n\t\t\tborder: 1px;\n\t\t\toverflow: auto;\n\t\t\tcolor: black;\n\t\t\tfont-size: 10pt;\n\t\t\tfont-family: \"Courier New\", Courier, Monaco;\n\t\t\tfont-weight: bold\n\t\t}\n\t\t\t\t\t\t\n\t\t.updatableanchor\n\t\t{\n\t\t\ttext-decoration: none;\n\t\t\tcolor: black;\n\t\t\tcursor: text\n\t\t}\n\n\t\t.tablerowshaded\n\t\t{\n\t\t\tcolor: black; background-color: #efeee9\n\t\t}\n\n\t\t.tablecellreq\n\t\t{\n\t\t\tcolor: red;\n\t\t\talign: left;\n\t\t\twidth: 5x;\n\t\t\tfont-family: \"Trebuchet MS\", Arial, Helvetica, Geneva, Swiss, SunSans-Regular;\n\t\t\tfont-size: 0.75em\n\t\t}\n\t\t\t\t\n\t\t.tablecellopt\n\t\t{\n\t\t\tcolor: green;\n\t\t\talign: left;\n\t\t\twidth: 5x;\n\t\t\tfont-family: \"Trebuchet MS\", Arial, Helvetica, Geneva, Swiss, SunSans-Regular;\n\t\t\tfont-size: 0.75em\n  \t}\n\n\t\t.width100 {width: 100px}\n\t\t.width110 {width: 110px}\n\t\t.width115 {width: 115px}\n\t\t.width125 {width: 125px}\n\t\t.width200 {width: 200px}\n");
			out.write("\t\t.width215 {width: 215px}\n\t\t.width250 {width: 250px}\n\t\t.width510 {width: 510px}\n\t//-->\n");
			out.write("</STYLE>\n\n");
			// Because the link comes after the inline STYLE, CSS cascade order lets hf_style.css
			// rules of equal specificity override the classes above.
			out.write("<LINK\n\t\trel=\"stylesheet\"\n\t\ttype=\"text/css\"\n\t\thref=\"");
out.print(conduit.getModulesUrl()) ;
			out.write("/dev/css/hf_style.css\"/>\n\n\n\n\t\t\t\t\t\t   ");
			out.write(" \n");
		}
		catch (Throwable t)
		{
			// Clears unflushed output and passes the error to the page context.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
			return;
		}
		finally
		{
			// Releases the page context whether rendering succeeded or failed.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
