/*
 * Writes three JavaScript functions for the question dialog: handleQuestionPB gathers the answers
 * and passes them to window.opener.questionApply, setFocusAndInitializeForm sets the starting
 * focus, and tooManySelections shows an alert. Which answer-gathering and focus code is written is
 * chosen on the server from the Question_Type and Question_MaxInput values read through the
 * JSPConduit for this request. The question page in this document includes a
 * BAndREMBoxQuestion_js.jsp path inside its SCRIPT element. The field names used here (Answer_n,
 * ListItem_n, Answer_List) are the names that page writes from the same values.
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

public class BAndREMBoxQuestion_js_jsp extends HttpJspBase {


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
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Asks for a session, an 8192-character buffer and autoflush, with no error page URL; the
      // finally block must release this same context.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n");

		JSPConduit			c = JSPConduit.getJSPConduit( request );

      out.write(" \nfunction handleQuestionPB(\n\tsPB)\t");
      out.write(" \n{\n\t");
      out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\taResponses;\n\t\tvar\tcSel;\n\t\tvar\te;\n\t\t\n\n\t\t");
 		// Build an array containing the return values...
      out.write(" \n\t\taResponses = new Array();\n\t\t\n\n\t\t");
      // Yes and No fill only aResponses[0]; what Ok collects depends on the server-side branch
      // that follows.
      out.write(" \t\t\n\t\tif      (sPB == \"BAndRPB_Yes\") aResponses[0] = \"yes\";\t");
      out.write(" \n\t\telse if (sPB == \"BAndRPB_No\")  aResponses[0] = \"no\";\t");
      out.write(" \n\t\telse if (sPB == \"BAndRPB_Ok\")\n\t\t{\n\t\t\t");
      // For "input" the loop writes one JavaScript line per text field, starting from qi "0" and
      // moving on with c.inc. The first pass writes aResponses[0] = Answer_0.value, which matches
      // the Answer_0 field focused in setFocusAndInitializeForm below.
      if ( "input".equals( c.var( "Question_Type" ) ) )
					{
						// Handle text input.
						c.set( "qi", "0" );
						while (c.lt( c.var( "qi" ), c.var( "Question_MaxInput" ) ))
						{
							c.set( "qn", c.plus( "Answer_", c.var( "qi" ) ) );
      out.write("\n\t\t\t\t\taResponses[");
      out.print( c.var( "qi" ) );
      out.write("] = ");
      out.print( c.var( "qn" ) );
      out.write(".value;\n\t\t\t\t\t\n\t\t\t\t\t");
							c.inc( "qi" );
						}
					}
					else if ( "list".equals( c.var( "Question_Type" ) ) )
					{
						// When this test fails the page has checkboxes. The script checks each
						// ListItem_n and appends checked values in order through cSel. Once cSel
						// has reached the limit, it calls tooManySelections and returns before
						// anything reaches the opener.
						if ( !( c.gte( "1", c.var( "Question_MaxInput" ) ) ) )
						{
							// Ok a multi input.  Loop through all the checkboxes...
      out.write(" \n\t\t\t\t\tcSel = 0;\n\n\t\t\t\t\t");
							c.set( "qIndex", "0" );

							while (c.lt( c.var( "qIndex" ), c.var( "Question_List_Count" ) ))
							{
								// Find the checkbox for this list item.
								c.set( "cBoxName", c.plus( "ListItem_", c.var( "qIndex" ) ) );
      out.write("\n\t\t\t\t\t\te = getBAndRElement( \"");
      out.print( c.var( "cBoxName" ) );
      out.write("\" );\n\t\t\t\t\t\tif ((null != e) && e.checked)\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\t");
 								// Make sure we don't select too many...
      out.write(" \n\t\t\t\t\t\t\tif (cSel >= Number( \"");
      // The limit is placed inside a quoted script string after toScript, and the browser's
      // Number() turns it back into a number.
      out.print( JSPConduit.toScript( c.var( "Question_MaxInput" ) ) );
      out.write("\" ))\n\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t");
      out.write(" \n\t\t\t\t\t\t\t\ttooManySelections();\n\t\t\t\t\t\t\t\treturn;\n\t\t\t\t\t\t\t} ");
      out.write(" \n\t\t\t\t\t\t\taResponses[cSel++] = e.value;\n\t\t\t\t\t\t} ");
								c.inc( "qIndex" );
							}
						}
						else
						{
      // The dropdown's OPTION elements have no value attribute, so the answer is the selected
      // option's text.
      out.write(" \n\t\t\t\t\taResponses[0] =\n\t\t\t\t\t\tAnswer_List.options[Answer_List.selectedIndex].text;\n\t\t\t\t\t\t\n\t\t\t\t");
						}
					}
      out.write("\n\t\t} ");
      // Any other button ID alerts the localized internal-error string and returns with nothing
      // applied.
      out.write(" \n\n\t\t\n\t\telse\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string( "BAndR.InternalError.UnknownPB" ) ) );
      out.write("\" );\n\t\t\treturn;\n\t\t} ");
      // The answers reach window.opener only after isOpenerValid() passes; otherwise the user gets
      // an alert.
      out.write(" \n\t\tif (!(isOpenerValid()))\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string( "BAndR.Error.CantAccessOpener_Question" ) ) );
      out.write("\" );\n\t\t\treturn;\n\t\t} ");
      out.write(" \n\t\twindow.opener.questionApply( aResponses );\n\t} ");
      out.write(" \n} ");
      out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\t");
      // This uses the same Question_Type and gte test that decide on the page whether Answer_0 or
      // Answer_List exists, so focus is set only on a field that was written.
      if ( "input".equals( c.var( "Question_Type" ) ) )
				{
      out.write("\n\t\t\tAnswer_0.focus();\n\t\t\t\n\t\t");
 		}
				// Only a list with a limit of 1 or less has the dropdown; check boxes have no Answer_List.
				else if ( "list".equals( c.var( "Question_Type" ) ) && c.gte( "1", c.var( "Question_MaxInput" ) ) )
				{
      out.write("\n\t\t\tAnswer_List.selectedIndex = 0;\n\t\t\tAnswer_List.focus();\n\t\t");
 		}
      out.write("\n\t} ");
      out.write(" \n} ");
      out.write(" \nfunction tooManySelections()\n{\n\t");
      // The message passes through toScript, is stored as errStr, and then gets Question_MaxInput
      // as its only format argument.
      c.set( "errStr", JSPConduit.toScript( c.string( "BAndR.Error.TooManySelections" ) ) );
      out.write("\n\talert( \"");
      out.print( JSPConduit.formatMessage( c.var( "errStr" ), new String[]{ JSPConduit.toScript( c.var( "Question_MaxInput" ) ) } ) );
      out.write("\" );\n\treturn;\n} ");
      out.write(" \n");
    } catch (Throwable t) {
      // On failure, any buffered output is discarded before the page exception handling writes its
      // own response.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
