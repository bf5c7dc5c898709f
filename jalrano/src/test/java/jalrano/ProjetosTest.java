/*
 * Logs in through the Tela helpers and checks that data sent to the server comes back the next
 * time it is read: a project's details, a document added by carlos, a URL added by tania, and the
 * saved requirement and test result texts. Tela.iniciar runs once for the whole class, so changes
 * made by one test are still there for later ones. The exact expected values below assume no other
 * test in this class touches the same list.
 */
package jalrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextArea;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Projetos, documentos, URLs, a lista de requisitos e os resultados de testes. */
public class ProjetosTest {

    @BeforeClass
    public static void iniciar() throws Exception {
        Tela.iniciar();
    }

    @After
    public void fechar() throws Exception {
        Tela.fecharTudo();
    }

    @Test
    public void projetoMostraDescricaoEGerente() throws Exception {
        Op op = Tela.entrar("admin", "admin123");
        Visualizar_Proj lista = Tela.abrir(op, "Proj_Info", Visualizar_Proj.class);
        Tela.escolher(lista, "Nomes", "Portal Academico");
        Tela.clicar(lista, "OK");
        Ficha_Info_Proj ficha = Tela.janela(Ficha_Info_Proj.class);
        assertEquals("Portal Academico", Tela.texto(ficha, "Nome"));
        assertEquals("Portal web de matriculas e notas", Tela.texto(ficha, "Descricao"));
        assertEquals("admin", Tela.texto(ficha, "Gerente"));
    }

    @Test
    public void documentoAdicionadoApareceNasInformacoesDoUsuario() throws Exception {
        Op op = Tela.entrar("carlos", "carlos123");
        GER_DOC ger = Tela.abrir(op, "Ger_DOC", GER_DOC.class);
        // Pressing Adicionar while the field is still empty must only show the warning; the real
        // add happens after Novo is filled in.
        Tela.clicar(ger, "Adicionar");
        assertEquals("Preencha todos os campos!", Tela.mensagem());
        Tela.digitar(ger, "Novo", "Plano de Testes.doc");
        Tela.clicar(ger, "Adicionar");
        // Waits until Lista contains the new name rather than checking it just once.
        Tela.esperar(() -> ((JTextArea) Tela.achar(ger, "Lista")).getText().contains("Plano de Testes.doc"));
        Tela.clicar(ger, "Fechar");
        // Waits until the window returned by Tela.entrar is showing again before the next menu is
        // opened.
        Tela.esperar(op::isShowing);

        // Expects 3 as the first int read back from a 181 request for carlos, made through
        // Tela.noServidor after the document was added.
        assertEquals(3, (int) Tela.noServidor(() -> Tela.pedir(181, "carlos").readInt(), 3));

        Info_DocUser info = Tela.abrir(op, "Doc_Info", Info_DocUser.class);
        Tela.escolher(info, "Nomes", "carlos");
        Tela.clicar(info, "OK");
        String mensagem = Tela.mensagem();
        // The dialog must list both the new document and Manual do Servidor.pdf, which this test
        // never adds.
        assertTrue(mensagem, mensagem.contains("Plano de Testes.doc") && mensagem.contains("Manual do Servidor.pdf"));
    }

    @Test
    public void urlRegistradaApareceAoAbrirDeNovo() throws Exception {
        Op op = Tela.entrar("tania", "tania123");
        REG_URL reg = Tela.abrir(op, "Reg_URL", REG_URL.class);
        Tela.clicar(reg, "Adicionar");
        assertEquals("Preencha todos os campos!", Tela.mensagem());
        Tela.digitar(reg, "Novo", "http://localhost/testes");
        Tela.clicar(reg, "Adicionar");
        Tela.clicar(reg, "Fechar");
        Tela.esperar(op::isShowing);

        REG_URL denovo = Tela.abrir(op, "Reg_URL", REG_URL.class);
        // Entries come back one per line as "url - login", with admin's wiki URL first and tania's
        // new one after it; the exact match fails if any other URL is stored.
        assertEquals("http://localhost/jalrano/wiki - admin\nhttp://localhost/testes - tania\n",
                Tela.texto(denovo, "Lista"));
    }

    @Test
    public void requisitosEResultadosSalvosVoltamNaProximaAbertura() throws Exception {
        Op op = Tela.entrar("admin", "admin123");
        Lista_REQ req = Tela.abrir(op, "Lista_Requisitos", Lista_REQ.class);
        // The list opens with stored text starting with RF01 before that text is overwritten.
        assertTrue(Tela.texto(req, "Texto").startsWith("RF01"));
        Tela.digitar(req, "Texto", "RF01 - Login\nRF09 - Exportar relatorio");
        Tela.clicar(req, "Salvar");
        // Waits until Salvar has closed the window before the list is opened again and compared.
        Tela.esperar(() -> !req.isDisplayable());
        assertEquals("RF01 - Login\nRF09 - Exportar relatorio",
                Tela.texto(Tela.abrir(op, "Lista_Requisitos", Lista_REQ.class), "Texto"));

        // Test_Res goes through the same steps under the Lista_Resultados menu.
        Test_Res res = Tela.abrir(op, "Lista_Resultados", Test_Res.class);
        Tela.digitar(res, "Texto", "CT03 - Remocao de usuario: aprovado");
        Tela.clicar(res, "Salvar");
        Tela.esperar(() -> !res.isDisplayable());
        assertEquals("CT03 - Remocao de usuario: aprovado",
                Tela.texto(Tela.abrir(op, "Lista_Resultados", Test_Res.class), "Texto"));
    }
}
