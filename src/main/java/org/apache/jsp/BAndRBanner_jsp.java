/*
 * Builds the HTML banner panel of the BAndR screens and writes it to the response. The request's
 * JSPConduit supplies the localized strings, colours, module paths and the banner values, and the
 * page also uses it to keep working variables such as numRows and i. Other BAndR pages are
 * included in a fixed order: the definitions, then the common content, styles and scripts in the
 * HEAD, and the banner script inside a SCRIPT block. The body holds a title row with an optional
 * help link, then up to two header rows built by a loop over the numbered BAndR_Header_* values.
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

public class BAndRBanner_jsp extends HttpJspBase
{
	/**
	 * Only ever assigned null in this class, so getIncludes always returns null.
	 */
	static private Vector _jspx_includes = null;

	public List getIncludes()
	{
		return _jspx_includes;
	} // getIncludes()

	/**
	 * Renders one request. Any Throwable is routed to the page context's error handling, and the
	 * page context is released in every case.
	 */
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
			// Arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
			// auto-flush on. The content type is set just before this call, so it is in place
			// before any output is written.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the writer so the catch block can reach it for clearing.
			_jspx_out = out;

 
			 out.write("\n");
        
        // Every dynamic value below is read from or stored in this one conduit, so the working
        // variables set later share it with the values the page reads.
        JSPConduit		conduit = JSPConduit.getJSPConduit( request );

      
 
			 out.write("\n");
        

									// Set up this panel's ID
								
				conduit.set( "BAndR.PanelID", "BAndR.BAndRBanner" );
			
 
			 out.write("\n");
 
				// The final true flushes the buffer before the include runs. Output written before
				// a flush reaches the client, so the error path's clearBuffer can remove only what
				// was written after the last include.
				JspRuntimeLibrary.include( request, response,
									conduit.getPath( "BAndR/BAndRDefinitions_inc.jsp" ),
									out, true );
			 
 
			 out.write("\n\n\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
			// Any Exception from here on is printed and handed on to the outer handler.
			try
			{
				out.write("<HTML>\n\t");
				out.write("<HEAD>\n\t\t");
				out.write("<TITLE>\n\t\t\t");
								out.print(conduit.string( "BAndR.Banner.Title" )) ;
			out.write("\n\t\t");
			out.write("</TITLE>\n\n\t\t");
JspRuntimeLibrary.include( request, response,
									conduit.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out,
									true );
			out.write("\n\t\t");
JspRuntimeLibrary.include( request, response,
									conduit.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out,
									true );
			out.write("\n\t\t");
JspRuntimeLibrary.include( request, response,
									conduit.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out,
									true );
			out.write("\n\t\t\n\t\t");
			out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
			out.write("<!--\n\t\t\t\t");
			out.write(" \n\t\t\t\t");
JspRuntimeLibrary.include( request, response,
									conduit.getPath( "BAndR/BAndRBanner_js.jsp" ), out, true );
			out.write("\n\t\t\t//-->\n\t\t");
			out.write("</SCRIPT>\n\t");
			out.write("</HEAD>\n\n\n\t");
			// The body colour is a conduit string printed as is. onLoad calls
			// initializeBannerPanel, which must be defined by one of the included pages or
			// scripts.
			out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
			out.print(conduit.string( "BAndR.Common.BackgroundColor" ));
			out.write("\"\n\t\t\tonLoad=\"initializeBannerPanel()\">\n\t\t");
			// Returning false from onSubmit stops the browser from submitting this form.
			out.write("<FORM\n\t\t\t\tname=\"BAndR_BannerForm\"\n\t\t\t\tmethod=post\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
			// These hidden fields are written empty. Their names are the same keys the page reads
			// through conduit.def and conduit.var below.
			out.write("<INPUT type=hidden name=\"BAndR_Banner_Text\"      />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Banner_ShowHelp\"  />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Size\"      />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Center_0\"  />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Center_1\"  />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Big_0\"     />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Big_1\"     />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Bold_0\"    />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Bold_1\"    />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Icon_0\"    />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Icon_1\"    />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Item_0\"    />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Item_1\"    />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Type_0\"    />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Type_1\"    />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Unknown_0\" />\n\t\t\t");
			out.write("<INPUT type=hidden name=\"BAndR_Header_Unknown_1\" />\n\t\t\t\n\t\t\t");
			out.write(" \n\t\t\t\n\t\t\t");
			out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
			out.print(conduit.string( "BAndR.Common.FormBackgroundColor" ));
			out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");
			out.write("<TR nowrap valign=\"middle\" align=left>\n\t\t\t\t\t");
			out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t");
			out.write("<SPAN class=\"head3w\">\n\t\t\t\t\t\t\t");
			out.write("<NOBR>\n\t\t\t\t\t\t\t\t");
								// When no banner text is defined, a non-breaking space is written
								// so the cell still has content.
								if ( conduit.def( "BAndR_Banner_Text" ) )
								{
							 out.write("\n\t\t\t\t\t\t\t\t\t  ");
												out.print(JSPConduit.toHTML(conduit.var( "BAndR_Banner_Text" ))) ;
							out.write("\n\t\t\t\t\t\t\t\t");
								}
								else
								{
							out.write("&nbsp;\n\t\t\t\t\t\t\t\t");
			}
			out.write("\n\t\t\t\t\t\t\t");
			out.write("</NOBR>\n\t\t\t\t\t\t");
			out.write("</SPAN>\n\t\t\t\t\t");
			out.write("</TD>\n\t\t\t\t\t\n\t\t\t\t\t");
							// The help cell appears only for the exact string "true". Calling
							// equals on the literal means a missing value simply compares false.
							if ( "true".equals(conduit.var( "BAndR_Banner_ShowHelp" )) )
							{
						out.write("\n\t\t\t\t\t\t");
						out.write("<TD align=\"right\">\n\t\t\t\t\t\t\t");
						out.write("<A href=\"javascript:parent.window.BAndR_ContentFrame.showHelp()\">");
									 out.write("<IMG\n\t\t\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl()) ;
									 out.write("/BAndR/images/BAndRHelp.gif\"\n\t\t\t\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML(conduit.string( "BAndR.Common.Help" )) ); 
									 out.write("\"\n\t\t\t\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML(conduit.string( "BAndR.Common.Help" )) ); 
									 out.write("\"\n\t\t\t\t\t\t\t\t\tname=\"BAndRPB_Help\"/>");
									 out.write("</A>\n\t\t\t\t\t\t");
									 out.write("</TD>\n\t\t\t\t\t");
								}
							out.write("\n\t\t\t\t");
							out.write("</TR>\n\t\t\t");
			out.write("</TABLE>\n\t\t\t\n\t\t\t\n\t\t\t");
			out.write(" \n\n\t\t\t\n\t\t\t");
			out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
			out.print(conduit.string( "BAndR.Common.HeaderColor" ));
			out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");
							// numRows falls back to "0" when no header size is defined, and with
							// "0" the loop below writes no rows.
							if ( conduit.def( "BAndR_Header_Size" ) )
							{
								conduit.set(  "numRows", conduit.var( "BAndR_Header_Size" ) );
							}
							else
							{
								conduit.set( "numRows", "0" );
							}

							// With exactly two rows, the first is aligned to the bottom and the
							// last to the top, which pulls the pair toward each other. Any other
							// count uses middle for both.
							if ( "2".equals(conduit.var( "numRows" )) )
							{
								conduit.set( "firstRow", "bottom" );
								conduit.set( "lastRow" , "top" );
							}
							else
							{
								conduit.set( "firstRow", "middle" );
								conduit.set( "lastRow" , "middle" );
							}

							// Loop through each and build the table
							conduit.set( "i", "0" );
							// Both tests must hold, so at most two rows are written. Even if
							// BAndR_Header_Size is "5", only rows 0 and 1 are written, matching
							// the _0 and _1 hidden fields.
							while ( conduit.lt(conduit.var( "i" ), conduit.var( "numRows" )) &&
							        conduit.lt(conduit.var( "i" ), "2") )
							{
								// Fetch this row's parameters
								conduit.set( "bigName"    , conduit.plus("BAndR_Header_Big_"    , conduit.var( "i" )) );
								// Works in two steps: bigName holds a field name such as
								// BAndR_Header_Big_0, and var of that name gives the field's
								// value. Each *NameV below is built the same way for the current
								// i.
								conduit.set( "bigNameV"   , conduit.var( conduit.var( "bigName" ) ) );
								conduit.set( "boldName"   , conduit.plus("BAndR_Header_Bold_"   , conduit.var( "i" )) );
								conduit.set( "boldNameV"  , conduit.var( conduit.var( "boldName" ) ) );
								conduit.set( "centerName" , conduit.plus("BAndR_Header_Center_" , conduit.var( "i" )) );
								conduit.set( "centerNameV", conduit.var( conduit.var( "centerName" ) ) );
								conduit.set( "iconName"   , conduit.plus("BAndR_Header_Icon_"   , conduit.var( "i" )) );
								conduit.set( "iconNameV"  , conduit.var( conduit.var( "iconName" ) ) );
								conduit.set( "itemName"	  , conduit.plus("BAndR_Header_Item_"   , conduit.var( "i" )) );
								conduit.set( "itemNameV"  , conduit.var( conduit.var( "itemName" ) ) );
								conduit.set( "typeName"   , conduit.plus("BAndR_Header_Type_"   , conduit.var( "i" )) );
								conduit.set( "typeNameV"  , conduit.var( conduit.var( "typeName" ) ) );
								conduit.set( "unknownName", conduit.plus("BAndR_Header_Unknown_", conduit.var( "i" )) );
								conduit.set( "unknownNameV", conduit.var( conduit.var( "unknownName" ) ) );
						 
 
			 out.write("\n\t\t\t\t\t");
			out.write("<TR nowrap\n\t\t\t\t\t\t\tvalign=");
						// Row 0 always takes firstRow. A later row takes lastRow when i equals
						// conduit.minus(numRows, "1"), and otherwise gets a quoted "middle". With
						// numRows "2", row 0 gets bottom and row 1 gets top. With numRows "3", row
						// 1 gets "middle".
						if ( "0".equals(conduit.var( "i" )) )
							out.print( conduit.var( "firstRow" ) );
						else if ( conduit.var( "i" ).equals(conduit.minus(conduit.var( "numRows" ),"1")) )
							out.print( conduit.var( "lastRow" ) );
						else
						{
					out.write("\"middle\"");
			}
						// Check if this row should be centered
						if ( "true".equals(conduit.var( "centerNameV" )) )
						{
				 out.write(" align=center");
			}
			out.write(">\n\t\t\t\t\t\t");
			out.write("<TD class=\"borderwidth0\" width=1>\n\t\t\t\t\t\t\t");
			out.write("<IMG\n\t\t\t\t\t\t\t\t\tsrc=\"");
out.print(JSPConduit.toHTML(conduit.var( "iconNameV" ))) ; 
									 out.write("\"\n\t\t\t\t\t\t\t\t\tborder=0/>\n\t\t\t\t\t\t");
									 out.write("</TD>\n\t\t\t\t\t\t");
									 out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t\t");
								// Determine whether this should be a small or large column
								if ( !"true".equals(conduit.var( "bigNameV" )) )
								{
								  out.write("\n\t\t\t\t\t\t\t\t");
							out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t");
			}
								// Check if this should be bold
								if ( "true".equals(conduit.var( "boldNameV" )) )
								{
								  out.write("<STRONG>");
			}

								// Show the item name with possible Unknown item handling
								if ( conduit.var( "null" ).equals(conduit.var( "itemNameV" )) )
								{
									// Show the bracketed unknown string or the unknown name
									if ( conduit.var( "null" ).equals(conduit.var( "unknownNameV" )) )
									{
								  out.write("\n\t\t\t\t\t\t\t\t\t\t  ");
									 out.print(conduit.string( "BAndR.Common.BracketedUnknown" )) ;
							out.write("\n\t\t\t\t\t\t\t\t\t");
								}
									else
									{
								  out.write("&lt;");
												out.print(JSPConduit.toHTML(conduit.var( "unknownNameV" ))) ;
								  out.write("&gt;\n\t\t\t\t\t\t\t\t\t");
									}
								}
								else
								{
								  out.write("\n\t\t\t\t\t\t\t\t\t");
												out.print(JSPConduit.toHTML(conduit.var( "itemNameV" ))) ;
								  out.write("\n\t\t\t\t\t\t\t\t");
			}

								// Check if this should change from bold
								if ( "true".equals(conduit.var( "boldNameV" )) )
								{
								  out.write("</STRONG>");
			}

								// Check for a type name
								if ( !conduit.var( "null" ).equals(conduit.var( "typeNameV" )) )
								{
								  out.write("\n\t\t\t\t\t\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t\t\t\t\t\t");
												out.print(JSPConduit.toHTML(conduit.var( "typeNameV" ))) ;
								  out.write("\n\t\t\t\t\t\t\t\t");
							}

								// Check if this should be small
								if ( !"true".equals(conduit.var( "bigNameV" )) )
								{
								  out.write("\n\t\t\t\t\t\t\t\t");
							out.write("</SPAN>\n\t\t\t\t\t\t\t");
						}
						
			out.write("\n\t\t\t\t\t\t");
			out.write("</TD>\n\t\t\t\t\t");
			out.write("</TR>\n\t\t\t\t\t");
								// Advancing i is the only thing that moves the loop forward.
								// Without it the while condition would never change.
								conduit.inc( "i" );
							}
				 
 
			 out.write("\n\t\t\t");
			out.write("</TABLE>\n\t\t");
			out.write("</FORM>\n\t");
			out.write("</BODY>\n");
			out.write("</HTML> ");
			}
			catch ( Exception e )
			{
				// The trace is printed before the exception reaches the outer handler, which does
				// not print it.
				e.printStackTrace();
throw e;

			}
			out.write("\n\n\n\n\t\t\t\t\t\t   ");
			out.write(" \n");
		}
		catch (Throwable t)
		{
			// Discards any buffered output that has not been flushed, then hands the error to the
			// page context. If the failure came before pageContext existed, nothing is written.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
			return;
		}
		finally
		{
			// Runs on success, on error and after the early return alike.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
